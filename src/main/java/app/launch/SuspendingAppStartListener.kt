/*
 * Runs a suspending start-up step for the started activity and returns what it displayed.
 */
package app.launch

import androidx.fragment.app.FragmentActivity

/**
 * The suspending callback of [AppStartListener], as Kotlin callers and implementers see it: it
 * runs for the started activity and tells what it displayed.
 */
interface SuspendingAppStartListener {
    suspend fun onAppStart(activity: FragmentActivity): Any
}
