package app.location

import app.location.reader.LocationReaderListener
import app.media.AppSettings
import app.media.LocalStorage
import com.google.android.gms.maps.GoogleMap
import com.quanoria.android.apps.gps.altitude.elevation.model.map.MapType

/** The map the controller draws on. */
typealias MapHandle = GoogleMap

/** What fills the markers' info windows: the screen's fragment binding. */
typealias MarkerInfoWindowAdapter = FragmentBinding

/** Told of the reader's fixes while the map shows them. */
typealias MapControllerListener = LocationReaderListener

/** The map type the user chose last; both enums list the types in the same order. */
internal fun LocalStorage.loadMapType(): MapType = MapType.entries[(this as AppSettings).mapType.ordinal]

/** The zoom the map opens at, as set by the user. */
internal fun LocalStorage.loadZoom(): Float = (this as AppSettings).defaultMapZoomLevel
