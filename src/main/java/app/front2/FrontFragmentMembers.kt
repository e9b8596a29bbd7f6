package app.front2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStarted
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment

// The front fragment's parts under the names its tasks use.

/** The fragment's lifecycle, which the help check waits on. */
internal val FrontFragment.lifecycleManager: Lifecycle
    get() = lifecycle

/** Suspends until this lifecycle is at least STARTED. */
internal suspend fun Lifecycle.awaitStart() = withStarted {}

/** Shows the screen's help; a failure is shown to the user. */
internal suspend fun FrontFragment.loadHelp() = ShowHelpCoroutine(this).run()
