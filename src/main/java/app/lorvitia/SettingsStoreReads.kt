package app.lorvitia

import app.address.LatLngFormat
import app.address.UnitType
import app.media.LocalStorage

/** The stored coordinate format, as sent to the watch. */
internal fun LocalStorage.latLngFormat(): LatLngFormat = locationType

/** The unit stored under the key named by the string resource id. */
internal fun LocalStorage.unitType(keyResId: Int): UnitType = getUnit(keyResId)
