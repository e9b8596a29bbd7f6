/*
 * Dispatches a click on one map-screen button or menu id to its action, after first giving the ad
 * helper a chance to show an interstitial. Most branches log an analytics event and then act
 * through the fragment's view model, map manager or navigator. The actions are zooming, opening
 * the coordinate or address dialog, clearing filters, cycling and saving the map type, opening
 * filters, or opening a popup menu for the selected location. An id that matches no branch does
 * nothing beyond the ad check.
 */
package app.map

import android.text.InputType
import androidx.core.os.bundleOf
import app.data.PreferenceKeys as BaseFragment
import app.media.AppSettings
import app.dialog.EditTextDialogFragment
import app.dialog2.CoordinateInputDialogFragment
import com.quanoria.android.apps.gps.altitude.elevation.model.map.MapType
import app.location3.LocationRecord as NewLocation
import app.location3.LocationDetail as SavedLocation
import app.nav.dialogs.SavedItemPresenter as FragmentNavigator
import app.navigation.MultiActionLambda
import app.text.isEmptyPhoto
import app.location.reader.LocationReaderController as LocationTracker
import app.ui.localizedString
import app.ui.showError
import app.util.CoroutineScopes.logEvent
import app.util.CoroutineScopes.showPopupMenu
import com.quanoria.android.apps.ads.lib.android.main.showInterstitialAdIfNeeded
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl

class MapMenuClickHandler(private val fragment: MapFragment, private val buttonId: Int) {
    suspend fun handle() {
        val mapFragment = fragment
        // The ad check runs before every branch, including the info branch and unmatched ids.
        mapFragment.advertViewer.showInterstitialAdIfNeeded()
        
        // Info is handled outside the when because it returns early after the tutorial; a failed
        // Result from showTutorial shows a localized error instead.
        if (buttonId == R.id.mapMenuInfo) {
            logEvent(BaseFragment.analytics, "MapHelpClick")
            val result = mapFragment.showTutorial()
            val error = result.exceptionOrNull()
            if (error != null) {
                val message = localizedString(R.string.failedToShowHelp, mapFragment)
                mapFragment.showError(message, error)
            }
            return
        }
        
        when (buttonId) {
            R.id.expandButton -> {
                logEvent(BaseFragment.analytics, "ExpandMapClick")
                mapFragment.viewModel.toggleMapExpanded()
            }
            R.id.allLocationsButton -> {
                logEvent(BaseFragment.analytics, "ZoomAllLocationsClick")
                mapFragment.mapManager.showAllMarkers(true)
            }
            R.id.currentLocationButton -> {
                logEvent(BaseFragment.analytics, "ZoomCurrentLocationClick")
                val handler = mapFragment.mapManager
                // The cast reaches currentLocation; with no location yet, the button leaves the
                // camera where it is.
                val lastUpdate = (handler.locationReader as LocationTracker).currentLocation
                if (lastUpdate != null) {
                    handler.centerOn(lastUpdate.coordinate.latLng, true)
                }
            }
            R.id.selectedLocationButton -> {
                logEvent(BaseFragment.analytics, "ZoomSelectedLocationClick")
                val handler = mapFragment.mapManager
                // If there is no selected marker, or the marker has no location, the chain yields
                // null and the camera stays put.
                val latLng = handler.selectedMarker?.location()?.coordinates
                if (latLng != null) {
                    handler.centerOn(latLng, true)
                }
            }
            R.id.searchLatLngButton -> {
                logEvent(BaseFragment.analytics, "SearchByLatLngClick")
                val navigator = mapFragment.routing as FragmentNavigator
                val host = navigator.fragment
                val args = bundleOf()
                // Nothing is shown while the navigator's fragment is detached, because its child
                // fragment manager is only usable once attached.
                if (host.isAdded) {
                    val manager = host.childFragmentManager
                    // Falls back to the fragment itself when its view owner is not available.
                    val owner = runCatching { host.viewLifecycleOwner }.getOrDefault(host)
                    val existing = manager.findFragmentByTag("LatLngDialog") as CoordinateInputDialogFragment?
                    if (existing != null) {
                        existing.showDialog(manager, owner, "LatLngDialog")
                    } else {
                        // A new dialog is built through its no-argument constructor and gets the
                        // empty argument bundle.
                        val dialog = CoordinateInputDialogFragment::class.java.getDeclaredConstructor().newInstance()
                        dialog.arguments = args
                        dialog.showDialog(manager, owner, "LatLngDialog")
                    }
                }
            }
            R.id.searchAddressButton -> {
                logEvent(BaseFragment.analytics, "SearchByAddressClick")
                val navigator = mapFragment.routing as FragmentNavigator
                val context = navigator.context
                val title = context.getString(R.string.enterAddress)
                val hint = context.getString(R.string.address)
                // Opens a text dialog tagged AddressDialog with plain-text input and a Search
                // button; the null, the empty bundle and the 0 are passed as they stand.
                EditTextDialogFragment.Companion.show(
                    navigator.fragment,
                    "AddressDialog",
                    title,
                    hint,
                    null,
                    InputType.TYPE_CLASS_TEXT,
                    context.getString(R.string.search),
                    bundleOf(),
                    0
                )
            }
            R.id.numberOfFiltersReset -> {
                logEvent(BaseFragment.analytics, "MapClearFiltersClick")
                mapFragment.viewModel.clearFilters()
            }
            R.id.mapTypeButton -> {
                logEvent(BaseFragment.analytics, "MapTypeClick")
                val handler = mapFragment.mapManager
                // Before the map is ready, the type doesn't change, but the icon below is still
                // refreshed.
                if (handler.mapReady) {
                    // Cycles Normal -> Satellite -> Terrain -> Hybrid -> Normal.
                    val nextType = when (handler.mapType) {
                        MapType.NORMAL -> MapType.SATELLITE
                        MapType.SATELLITE -> MapType.TERRAIN
                        MapType.TERRAIN -> MapType.HYBRID
                        MapType.HYBRID -> MapType.NORMAL
                    }
                    // The new type is set on the manager, saved by its enum name under the
                    // settingsCurrentMapType key, and then pushed to the map delegate as a number.
                    handler.mapType = nextType
                    val settings = handler.localStorage as AppSettings
                    // apply() queues the write asynchronously, so switching the type does not wait
                    // on disk.
                    val editor = settings.preferences.edit()
                    editor.putString(
                        settings.context.getString(R.string.settingsCurrentMapType),
                        when (nextType) {
                            MapType.NORMAL -> "NORMAL"
                            MapType.SATELLITE -> "SATELLITE"
                            MapType.TERRAIN -> "TERRAIN"
                            MapType.HYBRID -> "HYBRID"
                        }
                    )
                    editor.apply()
                    // The codes 1 to 4 follow the same order as the cycle; for example, after
                    // TERRAIN the next type, HYBRID, is saved as "HYBRID" and sent as 4.
                    handler.getMapDelegate().mapType = when (handler.mapType) {
                        MapType.NORMAL -> 1
                        MapType.SATELLITE -> 2
                        MapType.TERRAIN -> 3
                        MapType.HYBRID -> 4
                    }
                }
                // The icon is read back after the change, so it shows whatever type the manager
                // now holds.
                mapFragment.bind.mapTypeButton.setImageResource(mapFragment.mapManager.mapTypeIcon)
            }
            R.id.mapMenuFilter -> {
                logEvent(BaseFragment.analytics, "MapOpenFilters")
                (mapFragment.routing as FragmentNavigator).navigateSafely(R.id.navigation_gps_filter, bundleOf())
            }
            R.id.moreButton -> {
                // The selected location decides which popup opens; any other value, including
                // null, opens nothing, and this branch logs no event.
                val lastLocation = (mapFragment.viewModel as MapViewModelImpl).selectedLocation.value
                when (lastLocation) {
                    is SavedLocation -> {
                        // Collects ids tied to an empty photo as the filter list for
                        // showPopupMenu; for example, a location with a photo but no clear photo
                        // yields only mapMoreMenuEditPhoto.
                        val filteredMenuItems = buildList {
                            if (isEmptyPhoto(lastLocation.photoPath)) {
                                add(R.id.mapMoreMenuSharePhoto)
                                add(R.id.mapMoreMenuPreviewPhoto)
                            }
                            if (isEmptyPhoto(lastLocation.clearPhotoPath)) {
                                add(R.id.mapMoreMenuEditPhoto)
                            }
                        }
                        showPopupMenu(
                            mapFragment.bind.actionButton,
                            R.menu.map_more_menu_saved,
                            filteredMenuItems,
                            MultiActionLambda(mapFragment, 7, lastLocation)
                        )
                    }
                    is NewLocation -> {
                        // A new, unsaved location gets its own menu with no filtered ids, and
                        // MultiActionLambda receives 6 instead of the 7 used for saved ones.
                        showPopupMenu(
                            mapFragment.bind.actionButton,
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

/** Handles a click on the map screen's menu item or button [id]. */
suspend fun MapFragment.handleMenuClick(id: Int) = MapMenuClickHandler(this, id).handle()
