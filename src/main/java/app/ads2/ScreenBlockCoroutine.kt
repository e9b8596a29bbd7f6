package app.ads2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import presentation.PresentationController

// Waits until the activity is at least STARTED, then lets the controller show.
fun showWhenStarted(
    activity: FragmentActivity,
    controller: PresentationController,
): suspend CoroutineScope.() -> Unit = {
    activity.withStarted {
        // withStarted suspends until the lifecycle reaches STARTED, so show never runs on a
        // stopped activity.
        controller.presenter.startLoad()
    }
}
