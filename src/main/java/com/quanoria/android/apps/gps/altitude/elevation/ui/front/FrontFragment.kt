/*
 * Runs the front screen, which shows the current position readings and opens the tutorial, photo
 * and saved-item dialogs. onCreateView inflates the layout, attaches a FrontViewModel from the
 * fragment's ViewModelProvider and stores the binding. bind and getViewModel read that binding, so
 * both fail before onCreateView and after onDestroyBinding. setupView then sets up the long-press
 * listeners, click handling, the presenter's result and dismiss callbacks, the photo dialog
 * listeners and one observer per view-model stream, and finally starts the tutorial check on the
 * view's lifecycle scope.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.front

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanoria.android.apps.gps.altitude.elevation.R
import app.location4.SuspendAction
import app.binding.ElevationBindingBase
import app.launch.AppLifecycleManager as AppConfig
import app.location.reader.DiagnosticsProvider
import app.export.FileFormatter
import app.front2.FrontActionLambda
import frontui.FrontFragmentCoroutine
import frontui.FrontLaunchTask
import frontui.FrontSatellitesCoroutine
import frontui.FrontTrackingStateCoroutine
import app.front2.FrontViewModel
import app.front2.HiltInjectedFragment
import app.front2.PhotoDialogCoroutine
import app.front2.TutorialCheckCoroutine
import app.front2.FrontResultLambda as PhotoDialogCallback
import app.navigation2.NavigationKey
import app.navigation2.OrientationMode
import app.navigation2.NavigationKey as ScreenKey
import app.permissions.PermissionDefaults
import app.gallery.save.PhotoDialogController
import app.nav.dialogs.SavedItemPresenter
import app.nav.dialogs.SavedItemPresenter as SavedItemPresenterImpl
import app.launch.StartupHook
import app.media.LocalStorage
import app.media.AppSettings as LocalStorageImpl
import text.Strings
import overlay.ShareController
import overlay.ShareController as ShareControllerImpl
import tutorial.TutorialData
import tutorial.TutorialStep
import app.util.CoroutineScopes.setLongClickListeners
import javax.inject.Inject
import kotlinx.coroutines.launch

class FrontFragment : HiltInjectedFragment<FrontViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var navigator: SuspendAction

    @Inject
    lateinit var permissionDefaults: PermissionDefaults

    @Inject
    lateinit var photoDialogManager: PhotoDialogController

    @Inject
    lateinit var unitFormatter: FileFormatter

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var routing: SavedItemPresenter

    @Inject
    lateinit var locationSource: DiagnosticsProvider

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var tutorial: ShareController

    @Inject
    lateinit var permissionChecker: StartupHook

    /**
     * Holds the inflated layout only between onCreateView and onDestroyBinding, so the fragment
     * keeps no views once its view is torn down.
     */
    private var binding: ElevationBindingBase? = null
    /**
     * requireNotNull throws IllegalArgumentException whenever binding is null, that is, outside
     * the view's lifetime.
     */
    val bind: ElevationBindingBase
        get() = requireNotNull(binding)

    /**
     * The view model is read from the binding, so it is available only after onCreateView has
     * assigned it and before the binding is cleared.
     */
    override fun getViewModel(): FrontViewModel =
        requireNotNull(bind.viewModel)

    /** The presenter that opens the front screen's dialogs: the routing. */
    fun getPresenter(): SavedItemPresenter = routing

    fun launchAction(action: FrontActionLambda) {
        // Runs the action inside FrontLaunchTask on the view's lifecycle scope, so the action is
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(block = FrontLaunchTask(this, false, action, null))
    }

    suspend fun showTutorial(): Result<Unit> {
        val controller = tutorial
        // Ten steps in display order, each pairing a localized text with the view or views to
        // point at. The first step covers both coordinate fields, and the last step returns to
        // latitude to show long-press copying.
        val steps = listOf(
            TutorialStep(Strings.localized(R.string.latLngTut, this), listOf(R.id.latitude, R.id.longitude)),
            TutorialStep(Strings.localized(R.string.altitudeTut, this), R.id.altitude),
            TutorialStep(Strings.localized(R.string.gpsAccuracyTut, this), R.id.latLngAccuracy),
            TutorialStep(Strings.localized(R.string.locationAgeTut, this), R.id.locationAge),
            TutorialStep(Strings.localized(R.string.numberOfSatellitesTut, this), R.id.numberOfSatellites),
            TutorialStep(Strings.localized(R.string.locationStateTut, this), R.id.locationStateButton),
            TutorialStep(Strings.localized(R.string.takePhotoTut, this), R.id.takePhotoButton),
            TutorialStep(Strings.localized(R.string.saveLocationTut, this), R.id.frontMenuAddLocation),
            TutorialStep(Strings.localized(R.string.compassTut, this), R.id.frontMenuCompass),
            TutorialStep(Strings.localized(R.string.longPressCopyTut, this), R.id.latitude)
        )
        val tutorialData = TutorialData("FrontViewTutorial", Strings.localized(R.string.myLocalization, this), steps)
        // ShareControllerImpl is an import alias of ShareController, so this cast cannot fail on
        // the injected instance; the controller's Result is returned unchanged.
        return (controller as ShareControllerImpl).showShareDialogSafely(this, tutorialData, true)
    }

    override fun getMenuNavigationKey(): ScreenKey {
        // Names this screen FrontView, with front_menu as its options menu and the small-screen
        // portrait mode.
        return NavigationKey("FrontView", R.menu.front_menu, OrientationMode.SmallScreenPortrait)
    }

    override fun onMenuItemClicked(id: Int) {
        // Menu handling runs as a coroutine on the view's lifecycle scope and stops with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            handleMenuClick(id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the container adds it
        // itself.
        val rootBinding = ElevationBindingBase.inflate(inflater, container, false)
        // Using the fragment's own store scopes the view model to this fragment, so the same
        // instance comes back after configuration changes.
        rootBinding.viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[FrontViewModelImpl::class]
        // With the view's lifecycle owner, values bound in the layout refresh only while the view
        // is alive.
        rootBinding.lifecycleOwner = viewLifecycleOwner
        // Must be assigned before the return, because bind reads this field.
        binding = rootBinding
        return bind.root
    }

    override fun onDestroyBinding() {
        binding = null
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The coordinate fields take their copy mode from the one-click-copy setting; the readings
        // below always pass false.
        setLongClickListeners(
            this,
            listOf(bind.latitude, bind.longitude),
            (localStorage as LocalStorageImpl).isOneClickCopyCoordinates()
        )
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

        bind.locationStateButton.setOnClickListener(this)
        bind.takePhotoButton.setOnClickListener(this)

        (routing as SavedItemPresenterImpl).observeResult(PhotoDialogCallback(this, 0))
        // Each view-model stream (location, tracking state, satellites and draw results) gets its
        // own handler object bound to this fragment.
        viewModel.run {
            observe(location(), FrontFragmentCoroutine(this@FrontFragment, null))
            observe(trackingState(), FrontTrackingStateCoroutine(this@FrontFragment, null))
            observe(satellites(), FrontSatellitesCoroutine(this@FrontFragment, null))
            observe(drawResults(), PhotoDialogCoroutine(this@FrontFragment, null))
        }

        (routing as SavedItemPresenterImpl).observeDismiss(PhotoDialogCallback(this, 1))
        photoDialogManager.setListeners(
            FrontActionLambda(this@FrontFragment, 5),
            PhotoDialogCallback(this, 2)
        )
        // A first visit shows the screen's tutorial until it is not wanted again.
        viewLifecycleOwner.lifecycleScope.launch {
            TutorialCheckCoroutine(this@FrontFragment).run()
        }
    }
}
