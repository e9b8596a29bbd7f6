@file:JvmName("LocationEntries")

package app.entities

import app.fileimport.LocationEntry
import app.geometry.CrashLogger
import app.location3.LocationDetail

/** The saved location, under the given id, that an entry sent by a watch describes. */
fun LocationEntry.toEntity(id: String): LocationDetail = CrashLogger.toLocationDetail(this, id)
