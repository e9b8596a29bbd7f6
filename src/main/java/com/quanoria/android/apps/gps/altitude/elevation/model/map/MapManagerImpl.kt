/*
 * Drives a Google map hosted in a fragment. It waits for the map without blocking, sets it up, and
 * then redraws markers for a list of points plus an optional selected item. setItems and
 * setSelectedItem store the data and rebuild every marker, and a marker-to-item table lets
 * info-window clicks reach the delegate. Location updates from the repository go to a tracker that
 * feeds the map's own location layer. Until the map is ready, marker and camera calls do nothing.
 */
package com.quanoria.android.apps.gps.altitude.elevation.model.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.base.ui.lib.android.util.isDarkMode
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import connectivity.ConnectivityRepository
import extensions.addItemMarker
import extensions.toLatLng
import items.MapItem
import items.MapPoint
import kotlinx.coroutines.launch
import location.Coordinates
import location.LocationState
import maps.LocationTrackerImpl
import maps.MapManager
import markers.MarkerIconFactory
import permissions.PermissionChecker
import preferences.Preferences
import kotlin.coroutines.suspendCoroutine

class MapManagerImpl(
    private val fragment: Fragment,
    private val settings: PermissionChecker,
    private val preferences: Preferences,
    private val infoWindowAdapter: GoogleMap.InfoWindowAdapter,
    private val iconFactory: MarkerIconFactory,
    private val locationProvider: ConnectivityRepository,
) : MapManager, DefaultLifecycleObserver, GoogleMap.OnMapClickListener,
    GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowLongClickListener,
    ConnectivityRepository.Listener {

    /**
     * Starts from the stored preference; cycleMapType writes each change back so the choice
     * persists.
     */
    private var mapType: MapType = preferences.currentMapType
    private var googleMap: GoogleMap? = null
    private lateinit var delegate: MapManager.Delegate
    private val locationTracker = LocationTrackerImpl()
    private val items = arrayListOf<MapPoint>()
    private var selectedItem: MapItem? = null
    /**
     * Holds only markers from the latest refresh, because each refresh clears the map and creates
     * new Marker objects.
     */
    private val markerItems = hashMapOf<Marker, MapItem>()

    override fun initialize(
        mapView: MapView,
        delegate: MapManager.Delegate
    ) {
        this.delegate = delegate
        locationProvider.addListener(this)

        // Seeds the tracker with the last known fix so the location layer has a position before
        // the next update arrives.
        locationProvider.lastLocation?.let {
            locationTracker.onLocationChanged(it)
        }

        fragment.lifecycleScope.launch {
            // Suspends until MapReadyCallback resumes with the map, turning the callback API into
            // a sequential coroutine step.
            val googleMap = suspendCoroutine<GoogleMap> { continuation ->
                mapView.getMapAsync(MapReadyCallback(continuation))
            }
            // If the fragment has lost its context by the time the map is ready, setup stops here
            // and googleMap stays null.
            val ctx = fragment.context ?: return@launch
            this@MapManagerImpl.googleMap = googleMap

            // The my-location layer is only turned on with permission, since enabling it without
            // location permission throws a SecurityException.
            if (settings.hasLocationPermission()) {
                googleMap.isMyLocationEnabled = true
            }

            googleMap.setInfoWindowAdapter(infoWindowAdapter)

            googleMap.setLocationSource(locationTracker)

            googleMap.uiSettings.apply {
                isZoomControlsEnabled = true
                isMapToolbarEnabled = false
                isMyLocationButtonEnabled = false
            }

            googleMap.setOnMapClickListener(this@MapManagerImpl)

            googleMap.setOnInfoWindowClickListener(this@MapManagerImpl)

            googleMap.setOnInfoWindowLongClickListener(this@MapManagerImpl)

            if (ctx.isDarkMode()) {
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        ctx,
                        R.raw.map_dark_mode_style
                    )
                )
            }

            googleMap.mapType = mapType.toGoogleMapType()

            // Draws any items set before the map was ready and jumps the camera to them without
            // animation.
            refreshMarkers(true)
        }
    }

    override fun setItems(
        points: List<MapPoint>,
        selectedPoint: MapItem?
    ) {
        // Only the first non-empty list after an empty one triggers a non-animated fit. For
        // example, empty then three points fits all three; a later update animates instead.
        val wasEmpty = items.isEmpty()
        items.clear()
        items.addAll(points)
        this.selectedItem = selectedPoint
        refreshMarkers(wasEmpty)
    }

    override fun setSelectedItem(item: MapItem?) {
        this.selectedItem = item
        refreshMarkers(false)
    }

    fun refreshMarkers(
        fitAll: Boolean
    ) {
        val googleMap = this.googleMap ?: return

        // Both are cleared together so the table never points at markers that are no longer on the
        // map.
        markerItems.clear()
        googleMap.clear()

        items.forEach {
            val marker = googleMap.addItemMarker(it, iconFactory)

            if (marker != null) {
                markerItems[marker] = it

                // Matched by equality, so a selected item equal to a listed point opens that
                // point's info window.
                if (it == selectedItem) {
                    marker.showInfoWindow()
                }
            }
        }

        val selectedItem = this.selectedItem

        if (selectedItem != null) {
            // A selection outside the list still gets its own marker, so it stays visible and
            // clickable.
            if (!items.contains(selectedItem)) {
                val marker = googleMap.addItemMarker(selectedItem, iconFactory)

                if (marker != null) {
                    markerItems[marker] = selectedItem

                    marker.showInfoWindow()
                }
            }

            // Animation is always the inverse of fitAll. A selected MapPoint, or any selection
            // when fitAll is false, centres on the selection. A non-point selection with fitAll
            // true fits everything instead.
            if (selectedItem is MapPoint || !fitAll) {
                animateToLocation(selectedItem.location.coordinates, !fitAll)
            } else {
                fitAllItems(!fitAll)
            }
        } else {
            fitAllItems(!fitAll)
        }
    }

    override fun cycleMapType() {
        // Normal -> satellite -> terrain -> hybrid -> normal
        mapType = when (mapType) {
            MapType.NORMAL -> MapType.SATELLITE
            MapType.SATELLITE -> MapType.TERRAIN
            MapType.TERRAIN -> MapType.HYBRID
            MapType.HYBRID -> MapType.NORMAL
        }

        preferences.currentMapType = mapType

        googleMap?.mapType = mapType.toGoogleMapType()
    }

    override fun getMapTypeIcon(): Int {
        return when (mapType) {
            MapType.NORMAL -> R.drawable.ic_map_type_normal
            MapType.SATELLITE -> R.drawable.ic_map_type_satellite
            MapType.TERRAIN -> R.drawable.ic_map_type_terrain
            MapType.HYBRID -> R.drawable.ic_map_type_hybrid
        }
    }

    override fun fitAllItems() {
        fitAllItems(true)
    }

    fun fitAllItems(animate: Boolean) {
        val allItems = mutableListOf<MapItem>()
        allItems.addAll(items)

        // Adds the selection to the bounds only when it is not already in the list, so it is not
        // counted twice.
        if (!items.contains(selectedItem)) {
            selectedItem?.let { allItems.add(it) }
        }

        // Zero items leaves the camera alone. One item cannot form a useful bounds box, so the
        // camera centres on it.
        when (allItems.size) {
            0 -> return
            1 -> animateToLocation(
                allItems.first().location.coordinates,
                animate
            )
            else -> {
                val points = allItems.map { it.location.coordinates }
                val googleMap = this.googleMap ?: return

                val builder = LatLngBounds.Builder()
                points.forEach { builder.include(it.toLatLng()) }

                // The screen width serves as both width and height of the bounds area, with 100 px
                // padding. Without a context it falls back to 25, which is smaller than the
                // padding.
                val widthPixels = fragment.context?.resources?.displayMetrics?.widthPixels ?: 25

                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    widthPixels,
                    widthPixels,
                    100
                )

                if (animate) {
                    googleMap.animateCamera(cameraUpdate)
                } else {
                    googleMap.moveCamera(cameraUpdate)
                }
            }
        }
    }

    fun animateToLocation(coordinates: Coordinates, animate: Boolean) {
        val googleMap = this.googleMap ?: return

        val latLng = coordinates.toLatLng()

        // Without animation the zoom level is set as well; with animation the current zoom is kept
        val cameraUpdate = if (!animate) {
            // An instant move also sets zoom 15, while an animated move keeps the current zoom.
            CameraUpdateFactory.newLatLngZoom(latLng, 15f)
        } else {
            CameraUpdateFactory.newLatLng(latLng)
        }

        if (animate) {
            googleMap.animateCamera(cameraUpdate)
        } else {
            googleMap.moveCamera(cameraUpdate)
        }
    }

    override fun moveToCurrentLocation() {
        locationProvider.lastLocation?.let {
            animateToLocation(it.location.coordinates, true)
        }
    }

    /**
     * Clears markers and drops the map so later refreshes return early. The delegate reference is
     * kept.
     */
    override fun destroy() {
        googleMap?.clear()
        googleMap = null

        locationProvider.removeListener(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // No op
    }

    override fun onStop(owner: LifecycleOwner) {
        // No op
    }

    override fun onResume(owner: LifecycleOwner) {
        // No op
    }

    override fun onPause(owner: LifecycleOwner) {
        // No op
    }

    override fun onMapClick(
        latLng: LatLng
    ) {
        // Converts the tap position into the app's own Coordinates before passing it on.
        delegate.onMapClick(Coordinates(latLng.latitude, latLng.longitude))
    }

    override fun onCameraIdle() {
        // No op
    }

    override fun onInfoWindowLongClick(
        marker: Marker
    ) {
        // Markers missing from the table, such as ones from an older refresh, are ignored.
        markerItems[marker]?.let {
            delegate.onItemLongClick(it)
        }
    }

    override fun onInfoWindowClick(
        marker: Marker
    ) {
        markerItems[marker]?.let(delegate::onItemClick)
    }

    override fun onMapIdle() {
        // No op
    }

    override fun onLocationStateChanged(
        state: ConnectivityRepository.State
    ) {
        // No op
    }

    override fun onLocationChanged(
        location: LocationState
    ) {
        // Forwards each fix to the tracker, which is the map's location source.
        locationTracker.onLocationChanged(location)
    }
}
