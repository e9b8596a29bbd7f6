package app.location

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import app.address.LatLng2 as Coordinates
import app.location3.LocationInfo
import kotlinx.coroutines.launch
import mapdata.MapPoint
import com.quanoria.android.apps.gps.altitude.elevation.model.map.MapType
import maputil.addPointMarker
import maputil.toLatLng
import maps.MapListener
import permissions.PermissionHandler
import location.LocationReader
import app.media.LocalStorage

/**
 * Keeps the map camera and markers in step with the point list; the lifecycle callbacks are all
 * empty.
 */
class MapController(
    var fragment: Fragment?,
    val permissionChecker: PermissionHandler?,
    val localStorage: LocalStorage,
    val infoWindowAdapter: MarkerInfoWindowAdapter,
    val locationReader: LocationReader,
    val listener: MapControllerListener?
) : DefaultLifecycleObserver, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMapLongClickListener {

    @JvmField
    var googleMap: MapHandle? = null
    @JvmField
    var mapDelegate: GoogleMap? = null
    var mapReady = false
    var firstLoad = true
    var selectedMarker: MapPoint? = null

    // Points on the map, keyed by the id of the marker that shows them
    var markers: Map<String, MapPoint> = emptyMap()

    var points: List<MapPoint> = emptyList()

    var mapType: MapType = localStorage.loadMapType()

    /** Whether markers are drawn; set once the screen hands over its first list. */
    @JvmField
    var showMarkers = false

    /** The locations to show as markers, read by [updateMarkers]. */
    @JvmField
    var locationDataList: List<LocationInfo> = emptyList()

    /** The location to highlight, read by [updateMarkers]. */
    @JvmField
    var selectedLocation: LocationInfo? = null

    /** The loaded map, set once the map view hands it over. */
    var map: GoogleMap?
        get() = mapDelegate
        set(value) {
            mapDelegate = value
            googleMap = value
        }

    /** What feeds the map's my-location layer: the listener that forwards the reader's fixes. */
    val locationSource: LocationSource?
        get() = listener as? LocationSource

    /** The screen whose lifecycle the map's work runs in; set while a screen is attached. */
    val lifecycleOwner: LifecycleOwner
        get() = requireNotNull(fragment)

    val mapTypeIcon: Int
        get() = when (mapType) {
            MapType.NORMAL -> R.drawable.ic_map_type_normal
            MapType.SATELLITE -> R.drawable.ic_map_type_satellite
            MapType.TERRAIN -> R.drawable.ic_map_type_terrain
            MapType.HYBRID -> R.drawable.ic_map_type_hybrid
        }

    /** Draws [locationDataList] with [selectedLocation] highlighted, once markers are to be shown. */
    fun updateMarkers() {
        if (!showMarkers) return
        points = locationDataList.map(::MapPoint)
        selectedMarker = selectedLocation?.let(::MapPoint)
        refreshMarkers()
    }

    /** The map is set up: the markers can be drawn. */
    fun onMapLoaded() {
        mapReady = true
        refreshMarkers()
    }

    /**
     * The clicked point becomes the selection, here and on the screen; false lets the map centre on
     * it and open its window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        markers[marker.id]?.let {
            selectedMarker = it
            (fragment as? MapListener)?.onMarkerSelected(it.info)
        }
        return false
    }

    override fun onInfoWindowClick(marker: Marker) {
        val point = markers[marker.id] ?: return
        (fragment as? MapListener)?.onMarkerClicked(point.info)
    }

    /** A long press picks the pressed point; the screen looks it up and selects it. */
    override fun onMapLongClick(latLng: LatLng) {
        (fragment as? MapListener)?.onMapLongClicked(Coordinates(latLng.latitude, latLng.longitude))
    }

    fun getGoogleMap(): MapHandle {
        // Fails fast when the map handle has not been attached yet.
        return googleMap ?: throw IllegalArgumentException("Required value was null.")
    }

    fun getMapDelegate(): GoogleMap {
        // Callers that may run before the map exists should check isMapDelegateInitialized first.
        return mapDelegate ?: throw IllegalArgumentException("Required value was null.")
    }

    fun isMapDelegateInitialized(): Boolean {
        return mapDelegate != null
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    /**
     * Zero markers leaves the camera alone; one marker centres on it, since bounds around a single
     * point have no extent to fit.
     */
    fun showAllMarkers(forceAnimation: Boolean) {
        val values = markers.values
        val size = values.size
        if (size == 0) return

        when {
            size != 1 -> {
                val coordinates = values.map { it.location().coordinates }
                if (isMapDelegateInitialized()) {
                    val boundsBuilder = LatLngBounds.Builder()
                    for (point in coordinates) {
                        boundsBuilder.include(point.toLatLng())
                    }
                    val latLngBounds = boundsBuilder.build()
                    // Keeps 50 pixels of padding between the outermost markers and the map edge.
                    val createPaddingBoundsUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 50)

                    // Camera errors are swallowed, so a failed fit leaves the camera where it was.
                    runCatching {
                        if (forceAnimation) {
                            getMapDelegate().animateCamera(createPaddingBoundsUpdate)
                        } else {
                            getMapDelegate().moveCamera(createPaddingBoundsUpdate)
                        }
                    }
                }
            }
            else -> {
                val lat = values.first()
                centerOn(lat.location().coordinates, forceAnimation)
            }
        }
    }

    /**
     * Does nothing until the delegate exists and the map is ready; every marker is rebuilt from
     * scratch each time.
     */
    fun refreshMarkers() {
        if (!isMapDelegateInitialized() || !mapReady) return

        // Clearing drops every old marker, so markers must be replaced wholesale below.
        getMapDelegate().clear()

        val newMarkersMap = buildMap<String, MapPoint> {
            for (point in points) {
                val newMarkerId = getMapDelegate().addPointMarker(point, false).id
                put(newMarkerId, point)
            }

            // The selected point is added last as its own highlighted marker, even if it also
            // appears in points.
            selectedMarker?.let { marker ->
                val markerId = getMapDelegate().addPointMarker(marker, true)
                // The info window is opened from a coroutine tied to the fragment lifecycle rather
                // than right away.
                fragment?.lifecycleScope?.launch { markerId.showInfoWindow() }
                put(markerId.id, marker)
            }
        }
        markers = newMarkersMap

        val selected = selectedMarker
        // The first load jumps without animation; later refreshes animate, preferring the
        // selection over fitting all markers.
        if (firstLoad) {
            showAllMarkers(false)
        } else if (selected != null) {
            centerOn(selected.location().coordinates, true)
        } else {
            showAllMarkers(true)
        }
        // Cleared even when no markers exist, so only the first call skips animation.
        firstLoad = false
    }

    fun centerOn(mapCenter: Coordinates, forceAnimation: Boolean) {
        if (!isMapDelegateInitialized()) return

        // Uses the stored zoom with zero tilt and bearing, resetting any rotation.
        val newPosition = CameraPosition(mapCenter.toLatLng(), localStorage.loadZoom(), 0.0f, 0.0f)

        // Camera errors are swallowed here too.
        runCatching {
            if (forceAnimation) {
                getMapDelegate().animateCamera(CameraUpdateFactory.newCameraPosition(newPosition))
            } else {
                getMapDelegate().moveCamera(CameraUpdateFactory.newCameraPosition(newPosition))
            }
        }
    }
}
