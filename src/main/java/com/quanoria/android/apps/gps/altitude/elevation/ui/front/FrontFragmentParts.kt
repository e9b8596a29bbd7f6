/*
 * Maps the generated binding, view model, presenters and share controller onto FrontFragment's
 * names. The binding properties forward to existing views, except locationAddress, which looks its
 * view up by id on every read and throws IllegalArgumentException when the layout lacks it.
 * satellites and drawResults cast the view model to FrontViewModelImpl, so any other
 * implementation fails with ClassCastException. satellites turns a null location into null.
 * showShareDialogSafely makes one ViewIdGroup of text and view ids per tutorial step, in step
 * order.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.front

import analytics.Tracking
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.address.Location2
import app.binding.ElevationBindingBase
import app.front2.FrontActionLambda
import app.front2.FrontViewModel
import app.gallery.save.PhotoDialogController
import app.nav.dialogs.SavedItemPresenter
import com.google.android.material.textview.MaterialTextView
import com.quanoria.android.apps.gps.altitude.elevation.R
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import overlay.FeatureSequence
import overlay.ShareController
import overlay.ViewIdGroup
import tutorial.TutorialData
import util.logEvent

// The front screen's views, flows and helpers under the names FrontFragment uses.

/** The latitude text of fragment_front. */
val ElevationBindingBase.latitude: MaterialTextView get() = altitudeLabel

/** The longitude text of fragment_front. */
val ElevationBindingBase.longitude: MaterialTextView get() = elevationLabel

/** The altitude text of fragment_front. */
val ElevationBindingBase.altitude: MaterialTextView get() = altitudeValue

/**
 * The coordinate accuracy text of fragment_front. The generated binding fills it through the
 * field it names altitudeAccuracyValue, and the altitude accuracy through elevationValue.
 */
val ElevationBindingBase.latLngAccuracy: MaterialTextView get() = altitudeAccuracyValue

/** The location age text of fragment_front. */
val ElevationBindingBase.locationAge: MaterialTextView get() = locationAgeValue

/** The satellite count text of fragment_front. */
val ElevationBindingBase.numberOfSatellites: MaterialTextView get() = numberOfSatellitesValue

/** The altitude accuracy text of fragment_front. */
val ElevationBindingBase.altitudeAccuracy: MaterialTextView get() = elevationValue

/** The address text of fragment_front, which the binding leaves to the fragment. */
val ElevationBindingBase.locationAddress: MaterialTextView get() = requireNotNull(root.findViewById(R.id.locationAddress))

/** The view model of [modelClass] from this provider. */
operator fun <T : ViewModel> ViewModelProvider.get(modelClass: KClass<T>): T = get(modelClass.java)

/** The formatted view of the current location; null until a location is read. */
fun FrontViewModel.location(): StateFlow<*> = altitudes

/** The location reader's state. */
fun FrontViewModel.trackingState(): StateFlow<*> = gpsState

/** The satellites of the current location; null when it has none. */
fun FrontViewModel.satellites(): Flow<*> =
    (this as FrontViewModelImpl).locationState.map { (it as Location2?)?.satelliteInfo }

/** The photos drawn with the location's texts, each shown in the photo dialog. */
fun FrontViewModel.drawResults(): Flow<*> = (this as FrontViewModelImpl).uiEvents

/** Listens for the style preview's photo result. */
fun SavedItemPresenter.observeResult(callback: Function2<*, *, *>) = showStylePreview(callback)

/** Listens for the name and tags dialog's result. */
fun SavedItemPresenter.observeDismiss(callback: Function2<*, *, *>) = showNameTagsDialog(callback)

/** Registers the photo dialogs' listeners on the host fragment. */
fun PhotoDialogController.setListeners(onResult: Function1<*, *>, onAction: Function2<*, *, *>) =
    showPhotoDialogs(onResult, onAction)

/** Shows [tutorial] with one marker per step over the views the step names. */
suspend fun ShareController.showShareDialogSafely(
    host: Fragment,
    tutorial: TutorialData,
    fullScreen: Boolean
): Result<Unit> = showShareDialogSafely(
    host,
    FeatureSequence(tutorial.key, tutorial.title, tutorial.steps.map { ViewIdGroup(it.text, it.viewIds) }),
    fullScreen
)

/** Handles the front screen's menu items and buttons; unknown ids do nothing. */
fun FrontFragment.handleMenuClick(id: Int) {
    // Each branch logs its event before it acts, so the event is recorded even if the action then
    // fails.
    when (id) {
        R.id.frontMenuHelp -> {
            logEvent(Tracking.tracker, "FrontHelpClick")
            // The second FrontActionLambda argument picks the action: 0 here, 1 for share, 2 for
            // add location, 3 for photo and 4 for SOS.
            launchAction(FrontActionLambda(this, 0))
        }

        R.id.frontMenuShare -> {
            logEvent(Tracking.tracker, "ShareCurrentLocationClick")
            launchAction(FrontActionLambda(this, 1))
        }

        R.id.takePhotoButton -> {
            logEvent(Tracking.tracker, "SaveNewPhotoLocationClick")
            // Photo uses 3 while add location below uses 2, so the numbers do not follow the order
            // of the branches.
            launchAction(FrontActionLambda(this, 3))
        }

        R.id.frontMenuAddLocation -> {
            logEvent(Tracking.tracker, "SaveNewLocationClick")
            launchAction(FrontActionLambda(this, 2))
        }

        // Compass and location state skip launchAction and call the presenter directly.
        R.id.frontMenuCompass -> {
            logEvent(Tracking.tracker, "FrontCompassClick")
            // No target: the compass opens on its own.
            (routing as SavedItemPresenter).navigateToCompass(null)
        }

        R.id.frontMenuSos -> {
            logEvent(Tracking.tracker, "SosClick")
            launchAction(FrontActionLambda(this, 4))
        }

        // The location state button opens the guide that fixes the location problems.
        R.id.locationStateButton -> {
            // This branch uses the same SavedItemPresenter cast on routing as the compass branch.
            logEvent(Tracking.tracker, "LocationAccuracyClick")
            (routing as SavedItemPresenter).showGpsConnectionGuide()
        }
    }
}
