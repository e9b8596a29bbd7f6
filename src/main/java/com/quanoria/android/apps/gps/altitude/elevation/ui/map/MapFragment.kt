/*
 * Runs the map screen. It shows the current position and saved locations on a map, answers marker
 * and long-press events as a MapListener, and opens the presenter's photo, name-tag, export,
 * delete, coordinate and address dialogs. onCreateView inflates the layout and attaches a
 * MapViewModel. setupView then forwards the saved state to the map view, hands this fragment to
 * the injected MapController, launches map loading, registers dialog result listeners and observes
 * the view-model streams. The fragment's onResume, onBeforePause, onSaveInstanceState and
 * onLowMemory are passed on to the map view. onDestroyBinding resets the controller's map, marker,
 * fragment and loading state and destroys the map view, so a later view loads from scratch.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.gps.altitude.elevation.R
import analytics.Tracking
import app.binding.MapBindingBase
import app.countdown.ResultHandler as ResultCallback
import app.launch.AppLifecycleManager as AppConfig
import app.dialog.EditTextDialogFragment as AddressDialog
import app.dialog.DialogResultListener as DialogResultAdapter
import files.PhotoFiles
import app.export.FileFormatter
import app.location3.LocationDetail
import app.location3.LocationInfo
import app.address.LatLng2
import app.map.FilterCountUpdate
import app.map.LocationListCoroutine
import app.map.MapFragmentBase
import app.map.MapLocationLambda as MapFragmentIndexLambda
import mapui.MapLocationCoroutine
import app.map.MapFragmentIndexLambda as MapLocationLambda
import app.map.MapFragmentStarter as MapStartTask
import app.map.MapFragmentSuspendAction as MapStateUpdate
import app.map.MapTutorialCheck
import app.map.PhotoDialogCoroutine
import app.map.handleMenuClick
import app.map.MapViewModel
import app.location.MapController
import maps.MapListener
import app.location.MapReadyLoader as MapLoadTask
import app.tutorial2.TutorialProvider
import app.navigation2.NavigationKey
import app.navigation2.OrientationMode
import app.navigation2.NavigationKey as ScreenKey
import photo.PhotoCallback
import app.gallery.save.PhotoDialogController
import results.NavigationResults as DialogResultHelper
import app.navigation.FragmentResults
import app.nav.dialogs.SavedItemPresenter
import app.nav.dialogs.SavedItemPresenter as SavedItemPresenterImpl
import app.launch.StartupHook
import app.media.AppSettings
import app.media.FileRepository
import app.media.LocalStorage
import app.ads4.AdvertViewer
import app.media.AppSettings as LocalStorageImpl
import overlay.ShareController
import overlay.ShareController as ShareControllerImpl
import util.logEvent
import app.util.CoroutineScopes.setLongClickListeners
import javax.inject.Inject
import kotlinx.coroutines.launch

class MapFragment : MapFragmentBase<MapViewModel>(), MapListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var routing: SavedItemPresenter

    @Inject
    lateinit var photoDialogManager: PhotoDialogController

    @Inject
    lateinit var mapManager: MapController

    @Inject
    lateinit var unitFormatter: FileFormatter

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var permissionChecker: StartupHook

    @Inject
    lateinit var tutorial: ShareController

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var advertViewer: AdvertViewer

    /**
     * Non-null only from onCreateView until onDestroyBinding; bind throws outside that window.
     */
    private var binding: MapBindingBase? = null
    val bind: MapBindingBase
        get() = requireNotNull(binding)

    /**
     * Taken from the binding, so it throws before onCreateView and after onDestroyBinding.
     */
    override fun getViewModel(): MapViewModel =
        requireNotNull(bind.viewModel)

    /**
     * Moves the motion layout to its end state when the controls are expanded and to its start
     * state otherwise; when animated is false, it also sets progress directly to 1 or 0. For
     * example, expanded and not animated gives transitionToEnd followed by progress 1.0, so the
     * layout sits at the end at once. The expand button gets size 0 when expanded and 1 when
     * collapsed.
     */
    fun updateControlsState(animated: Boolean) {
        val expanded = viewModel.controlsExpanded().value
        if (expanded) {
            bind.motionLayout.transitionToEnd()
        } else {
            bind.motionLayout.transitionToStart()
        }
        if (!animated) {
            bind.motionLayout.progress = if (viewModel.controlsExpanded().value) 1.0f else 0.0f
        }
        bind.expandButton.size = if (!viewModel.controlsExpanded().value) 1 else 0
    }

    /**
     * runCatching turns two failures into a failed Result: a null tutorial from the provider fails
     * requireNotNull, and getOrThrow rethrows a failed dialog result.
     */
    suspend fun showTutorial(): Result<Unit> = runCatching {
        val controller = tutorial
        // The tutorial is built for the controls' current expanded state and points into the map
        // view.
        val tutorialData = TutorialProvider.ALPHA.buildMapViewTutorial(
            this,
            viewModel.controlsExpanded().value,
            bind.mapView
        )
        (controller as ShareControllerImpl).showShareDialogSafely(this, requireNotNull(tutorialData), true).getOrThrow()
    }

    /**
     * Opens the photo explorer only for a LocationDetail whose photoPath is set and names an
     * existing file; any other marker click does nothing. The explorer receives the view model's
     * current photo list, or an empty list when there is no value yet.
     */
    override fun onMarkerClicked(locationData: LocationInfo) {
        val detail = locationData as? LocationDetail
        val photo = detail?.photoPath
        if (detail != null && photo != null && PhotoFiles.exists(photo)) {
            logEvent(Tracking.tracker, "MapShowPhotoClick")
            val photos = viewModel.photos().value ?: emptyList()
            (routing as SavedItemPresenterImpl).showPhotoExplorer(detail, photos)
        }
    }

    override fun onMarkerSelected(locationData: LocationInfo) {
        // The selection is only passed on to the view model; nothing in the view is changed here.
        viewModel.selectLocation(locationData)
    }

    /** Shows the photo of [location], paging through the photos of the listed locations. */
    fun showPhoto(location: LocationDetail) {
        (routing as SavedItemPresenterImpl).showPhotoExplorer(location, viewModel.photos().value ?: emptyList<Any>())
    }

    /** A long press on the map selects the pressed point, looked up like entered coordinates. */
    override fun onMapLongClicked(latLng: LatLng2) {
        viewModel.showLatLng(latLng)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val locBinding = MapBindingBase.inflate(inflater, container, false)
        // Scoped to this fragment's store, so the view model survives configuration changes; it is
        // kept on the binding for the layout and for getViewModel.
        locBinding.viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MapViewModelImpl::class.java]
        // Bound values in the layout refresh only while the view lifecycle is active.
        locBinding.lifecycleOwner = viewLifecycleOwner
        binding = locBinding
        return bind.root
    }

    /**
     * The map view is paused after the base class's own pre-pause work; onResume below resumes it
     * after super.onResume.
     */
    override fun onBeforePause() {
        super.onBeforePause()
        bind.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        bind.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Failures while saving the map state are ignored
        runCatching {
            bind.mapView.onSaveInstanceState(outState)
        }
    }

    /**
     * Passes the low-memory warning on to the map view after the fragment has handled it.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        bind.mapView.onLowMemory()
    }

    override fun getMenuNavigationKey(): ScreenKey {
        // Names this screen MapView, with map_menu as its options menu and the small-screen
        // portrait mode.
        return NavigationKey("MapView", R.menu.map_menu, OrientationMode.SmallScreenPortrait)
    }

    override fun onMenuItemClicked(id: Int) {
        // Menu handling runs on the view's lifecycle scope, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            handleMenuClick(id)
        }
    }

    override fun onDestroyBinding() {
        // Clears the markers from the map and drops the controller's references to the map, the
        // selected marker and this fragment, so the controller keeps nothing from this view. Empty
        // marker and location collections, mapReady false and firstLoad true put the controller
        // back in its starting state for the next setupView.
        val manager = mapManager
        manager.googleMap?.clear()
        manager.googleMap = null
        manager.selectedMarker = null
        manager.fragment = null
        manager.markers = emptyMap()
        manager.locationDataList = emptyList()
        manager.mapReady = false
        manager.firstLoad = true
        // The map view is destroyed while bind still works, with failures ignored; binding is
        // cleared only afterwards, because bind would throw from then on.
        runCatching {
            bind.mapView.onDestroy()
        }
        binding = null
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The map view receives the saved state before the loader launched below uses it.
        bind.mapView.onCreate(savedInstanceState)

        // All nine buttons send their clicks to this fragment.
        bind.run {
            myLocationButton.setOnClickListener(this@MapFragment)
            expandButton.setOnClickListener(this@MapFragment)
            mapTypeButton.setOnClickListener(this@MapFragment)
            addLocationButton.setOnClickListener(this@MapFragment)
            takePhotoButton.setOnClickListener(this@MapFragment)
            compassButton.setOnClickListener(this@MapFragment)
            zoomInButton.setOnClickListener(this@MapFragment)
            zoomOutButton.setOnClickListener(this@MapFragment)
            layersButton.setOnClickListener(this@MapFragment)
        }
        bind.mapTypeButton.setImageResource(mapManager.mapTypeIcon)
        // Hands this fragment to the map manager and starts loading the map into the MapView
        val manager = mapManager
        val mapView = bind.mapView
        manager.fragment = this
        // Loading runs on the scope of the controller's lifecycleOwner, not on this view's
        // lifecycle scope.
        manager.lifecycleOwner.lifecycleScope.launch(block = MapLoadTask(manager, mapView, null))

        // Set long click listeners
        setLongClickListeners(
            this,
            listOf(bind.latitude, bind.longitude),
            (localStorage as LocalStorageImpl).isOneClickCopyCoordinates()
        )
        // Only the coordinates follow the one-click-copy setting; these readings always pass
        // false.
        setLongClickListeners(
            this,
            listOf(
                bind.altitude,
                bind.latLngAccuracy,
                bind.locationAge,
                bind.numberOfSatellites,
                bind.altitudeAccuracy,
                bind.locationAddress
            ),
            false
        )

        (routing as SavedItemPresenterImpl).showStylePreview(MapFragmentIndexLambda(this, 0))
        // Observe data from the viewmodel
        viewModel.run {
            // Position, saved locations and events each get a handler object bound to this
            // fragment.
            observe(location(), MapLocationCoroutine(this@MapFragment, null))
            observe(savedLocations(), LocationListCoroutine(this@MapFragment, null))
            observe(events, PhotoDialogCoroutine(this@MapFragment, null))
        }

        photoDialogManager.showPhotoDialogs(
            MapLocationLambda(this@MapFragment, 2),
            MapFragmentIndexLambda(this@MapFragment, 1)
        )

        val deleteCallback = MapLocationLambda(this, 3)
        val deleteRouting = routing as SavedItemPresenterImpl
        // Each listener is registered on the presenter's fragment under its dialog's tag; the
        // presenter's delete confirmation answers in that fragment's parent manager.
        FragmentResults.setResultListener(
            deleteRouting.fragment,
            "DeleteConfirmDialog",
            DialogResultAdapter(ResultCallback(4, deleteCallback), 1)
        )
        (routing as SavedItemPresenterImpl).showNameTagsDialog(MapFragmentIndexLambda(this, 2))
        (routing as SavedItemPresenterImpl).showExportTypePicker(MapFragmentIndexLambda(this, 3))
        (routing as SavedItemPresenterImpl).showNameTagsDialog(MapFragmentIndexLambda(this, 4))

        // The callback is wrapped first in PhotoCallback and then in ResultCallback before it is
        // registered under the LatLngDialog tag.
        val latLngCallback = MapLocationLambda(this, 0)
        val latLngRouting = routing as SavedItemPresenterImpl
        DialogResultHelper.listen(
            latLngRouting.fragment,
            "LatLngDialog",
            ResultCallback(7, PhotoCallback(1, latLngCallback))
        )

        val addressCallback = MapLocationLambda(this, 1)
        val addressRouting = routing as SavedItemPresenterImpl
        AddressDialog.Companion.setResultCallback(
            addressRouting.fragment,
            "AddressDialog",
            ResultCallback(3, addressCallback)
        )

        // Each change to selectedTypes is handled by a FilterCountUpdate bound to this fragment.
        observe(viewModel.selectedTypes, FilterCountUpdate(this@MapFragment, null))
        // MapStartTask runs on the fragment's lifecycleScope, which lasts until the fragment
        // itself is destroyed rather than only its view. The other coroutines in this class use
        // the view's scope or the controller's scope.
        lifecycleScope.launch(block = MapStartTask(this, null))
        observe(viewModel.mapState(), MapStateUpdate(this@MapFragment, null))
        // The tutorial-state stream is observed last, after all buttons, listeners and other
        // observers are in place.
        observe(viewModel.tutorialState(), MapTutorialCheck(this@MapFragment, null))
    }
}
