package app.map

import androidx.core.os.bundleOf
import base.BaseFragment
import app.data.AppSettings
import app.dialog.EditTextDialogFragment
import app.dialog2.CoordinateInputDialogFragment
import app.model.MapType
import app.model.NewLocation
import app.model.SavedLocation
import app.navigation.FragmentNavigator
import app.navigation.MultiActionLambda
import app.text.isEmptyPhoto
import app.tracking.LocationTracker
import app.ui.localizedString
import app.ui.showError
import app.util.logEvent
import app.util.showPopupMenu
import com.quanoria.android.apps.ads.lib.android.main.showInterstitialAdIfNeeded
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment

class MapMenuClickHandler(private val fragment: MapFragment, private val buttonId: Int) {
    suspend fun handle() {
        val mapFragment = fragment
        // An interstitial may be shown before any menu action, for every button.
        mapFragment.advertViewer.showInterstitialAdIfNeeded()
        
        // Handled before the when so its help failure can be reported and the method returns
        // early.
        if (buttonId == R.id.mapMenuInfo) {
            logEvent(BaseFragment.analytics, "MapHelpClick")
            val result = mapFragment.showHelp()
            val error = result.exceptionOrNull()
            if (error != null) {
                val message = localizedString(R.string.failedToShowHelp, mapFragment)
                showError(mapFragment, message, error)
            }
            return
        }
        
        when (buttonId) {
            R.id.expandButton -> {
                logEvent(BaseFragment.analytics, "ExpandMapClick")
                mapFragment.viewModel().expandMap()
            }
            R.id.allLocationsButton -> {
                logEvent(BaseFragment.analytics, "ZoomAllLocationsClick")
                mapFragment.mapController().zoomToAllLocations(true)
            }
            R.id.currentLocationButton -> {
                logEvent(BaseFragment.analytics, "ZoomCurrentLocationClick")
                val handler = mapFragment.mapController()
                val lastUpdate = (handler.locationSource as LocationTracker).state.lastUpdate
                // Does nothing until the tracker has produced at least one location update.
                if (lastUpdate != null) {
                    handler.moveTo(lastUpdate.location.coordinates, true)
                }
            }
            R.id.selectedLocationButton -> {
                logEvent(BaseFragment.analytics, "ZoomSelectedLocationClick")
                val handler = mapFragment.mapController()
                val latLng = handler.selectedItem?.locationData()?.coordinates
                if (latLng != null) {
                    handler.moveTo(latLng, true)
                }
            }
            R.id.searchLatLngButton -> {
                logEvent(BaseFragment.analytics, "SearchByLatLngClick")
                val navigator = mapFragment.navigator() as FragmentNavigator
                val host = navigator.fragment
                val args = bundleOf()
                // The dialog is only shown while the host check passes; otherwise the click is
                // ignored.
                if (host.I()) {
                    val manager = host.C()
                    // Falls back to the fragment itself when its view owner is not available.
                    val owner = runCatching { host.F() }.getOrDefault(host)
                    // Reuses a dialog already added under the same tag instead of stacking a
                    // second one.
                    val existing = manager.findFragmentByTag("LatLngDialog") as CoordinateInputDialogFragment?
                    if (existing != null) {
                        existing.show(manager, owner, "LatLngDialog")
                    } else {
                        // Created through its no-argument constructor, as fragments must be
                        // recreatable by the framework.
                        val dialog = CoordinateInputDialogFragment::class.java.getDeclaredConstructor().newInstance()
                        dialog.o0(args)
                        dialog.show(manager, owner, "LatLngDialog")
                    }
                }
            }
            R.id.searchAddressButton -> {
                logEvent(BaseFragment.analytics, "SearchByAddressClick")
                val navigator = mapFragment.navigator() as FragmentNavigator
                val context = navigator.context
                val title = context.getString(R.string.enterAddress)
                val hint = context.getString(R.string.address)
                EditTextDialogFragment.show(
                    navigator.fragment,
                    "AddressDialog",
                    title,
                    hint,
                    null,
                    positiveButtonText = context.getString(R.string.search)
                )
            }
            R.id.numberOfFiltersReset -> {
                logEvent(BaseFragment.analytics, "MapClearFiltersClick")
                mapFragment.viewModel().clearFilters()
            }
            R.id.mapTypeButton -> {
                logEvent(BaseFragment.analytics, "MapTypeClick")
                val handler = mapFragment.mapController()
                // Before the map is ready the type is left unchanged, but the button icon is still
                // refreshed below.
                if (handler.isMapReady()) {
                    // Cycles Normal -> Satellite -> Terrain -> Hybrid -> Normal.
                    val nextType = when (handler.mapType) {
                        MapType.Normal -> MapType.Satellite
                        MapType.Satellite -> MapType.Terrain
                        MapType.Terrain -> MapType.Hybrid
                        MapType.Hybrid -> MapType.Normal
                    }
                    handler.mapType = nextType
                    val settings = handler.settings as AppSettings
                    val editor = settings.prefs.edit()
                    // Stores the new type under a string key so it survives restarts; apply writes
                    // asynchronously.
                    editor.putString(
                        settings.context.getString(R.string.settingsCurrentMapType),
                        when (nextType) {
                            MapType.Normal -> "NORMAL"
                            MapType.Satellite -> "SATELLITE"
                            MapType.Terrain -> "TERRAIN"
                            MapType.Hybrid -> "HYBRID"
                        }
                    )
                    editor.apply()
                    // Maps the type to the map's integer code, for example Terrain becomes 3.
                    handler.requireMap().mapType = when (handler.mapType) {
                        MapType.Normal -> 1
                        MapType.Satellite -> 2
                        MapType.Terrain -> 3
                        MapType.Hybrid -> 4
                    }
                }
                mapFragment.binding().mapTypeButton.setImageResource(mapFragment.mapController().mapTypeIcon())
            }
            R.id.mapMenuFilter -> {
                logEvent(BaseFragment.analytics, "MapOpenFilters")
                (mapFragment.navigator() as FragmentNavigator).navigate(R.id.navigation_gps_filter, bundleOf())
            }
            R.id.moreButton -> {
                val lastLocation = mapFragment.viewModel().uiState().value.data.selectedLocation
                // Only saved and new locations get a menu; any other selection does nothing.
                when (lastLocation) {
                    is SavedLocation -> {
                        // Photo actions are offered only when a photo exists; edit needs the
                        // original photo, share and preview the current one.
                        val filteredMenuItems = buildList {
                            if (!isEmptyPhoto(lastLocation.photo)) {
                                add(R.id.mapMoreMenuSharePhoto)
                                add(R.id.mapMoreMenuPreviewPhoto)
                            }
                            if (!isEmptyPhoto(lastLocation.originalPhoto)) {
                                add(R.id.mapMoreMenuEditPhoto)
                            }
                        }
                        showPopupMenu(
                            mapFragment.binding().moreButton,
                            R.menu.map_more_menu_saved,
                            filteredMenuItems,
                            MultiActionLambda(mapFragment, 7, lastLocation)
                        )
                    }
                    is NewLocation -> {
                        showPopupMenu(
                            mapFragment.binding().moreButton,
                            R.menu.map_more_menu_new,
                            emptyList(),
                            MultiActionLambda(mapFragment, 6, lastLocation)
                        )
                    }
                }
            }
        }
    }
}
