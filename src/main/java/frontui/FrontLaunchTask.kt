/*
 * Coroutine body that waits for the permission result, then for the location service check, then
 * reads the view model's current location and hands it to the action as location data. Each step
 * returns early unless it yields true or a location, so the action runs at most once per launch.
 */
package frontui

import app.address.Location2
import app.front2.FrontActionLambda
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import view.ViewUtils

/**
 * Runs a front screen action on the current location once the location permission is granted
 * and the location service is on; a refusal or no location yet ends the task silently. The
 * permission request shows its own rationale, so [showRationale] only names the caller's choice.
 */
class FrontLaunchTask(
    private val fragment: FrontFragment,
    val showRationale: Boolean,
    private val action: FrontActionLambda
) : suspend (CoroutineScope) -> Unit {
    /** The form the front screen launches; the launch hands in its own continuation. */
    constructor(
        fragment: FrontFragment,
        showRationale: Boolean,
        action: FrontActionLambda,
        completion: Continuation<*>?
    ) : this(fragment, showRationale, action)

    override suspend fun invoke(scope: CoroutineScope) {
        val granted = fragment.permissionDefaults.awaitResult()
        // Both null and false end the task, since only true passes.
        if (granted != true) return
        val enabled = fragment.navigator.invoke()
        if (enabled != true) return
        val viewModel = fragment.viewModel as FrontViewModelImpl
        // The state's current value is read once, so a location that arrives later does not run
        // the action again.
        val location = viewModel.locationState.value as Location2? ?: return
        action.i(ViewUtils.toLocationData(location))
    }
}
