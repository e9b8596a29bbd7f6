package app.places

import app.location3.LocationDetail
import app.location3.LocationInfo
import app.location3.LocationLinked
import app.merge.LocationMerger

/** This location with the details the user entered in [details], as it is stored. */
fun LocationInfo.toSavedLocation(details: LocationLinked): LocationDetail = LocationMerger.merge(this, details)
