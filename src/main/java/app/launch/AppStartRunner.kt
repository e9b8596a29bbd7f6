/*
 * Runs the registered app-start listeners in order for one activity. It stops at the first start
 * blocker, the first check that finds the activity below CREATED, or the first result that
 * displays data. It records the activity in the registry and snapshots the listener list under the
 * registry lock. It then sorts the snapshot with IndexedComparator and calls each listener's
 * onAppStart. DisplayingData runs its task and ends the loop. DisplayingDataWithPendingResult
 * suspends until its result arrives and restricts which later listeners run.
 */
package app.launch

import android.util.Log
import androidx.lifecycle.Lifecycle
import app.sorting.IndexedComparator
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.FragmentActivity as i0_2

class AppStartRunner(private val registry: AppLifecycleManager, private val lifecycleOwner: i0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Once an app start has shown something with a pending result, only
        // CallAfterMoreImportantActions entries are still run.
        var pendingResultShown = false

        // A weak reference keeps the registry from holding the activity alive after it is
        // destroyed.
        registry.currentActivity = WeakReference(lifecycleOwner)

        // The list is copied under the lock, so listeners added or removed while this loop
        // suspends don't disturb the iteration.
        val appStartList = synchronized(registry.lock) {
            registry.appStartListeners.toList()
        }
        for ((appStart, callMode) in appStartList.sortedWith(IndexedComparator(13))) {
            // Blockers are checked again before each listener, so a blocker added while an earlier
            // listener suspended stops all later ones.
            if (registry.startBlockers.value.isNotEmpty()) {
                val cancelledMessage = listOf("Not calling app start cause its cancelled by lifecycles - " + registry.startBlockers.value)
                Log.d(
                    "halo_lifecycle_lib",
                    cancelledMessage.toTypedArray().joinToString(" ")
                )
                break
            }
            val activity = lifecycleOwner
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                // For example, after a pending-result listener has run, a later plain listener is
                // skipped, but a CallAfterMoreImportantActions listener still runs.
                if (!pendingResultShown || callMode is CallAfterMoreImportantActions) {
                    val res = appStart.onAppStart(activity)
                    val resultMessage = listOf(
                        "Running app start " + appStart + " with result " + res
                    )
                    Log.d(
                        "halo_lifecycle_lib",
                        resultMessage.toTypedArray().joinToString(" ")
                    )
                    when (res) {
                        is DisplayingData -> {
                            res.task.invoke()
                            // Once data is displayed, no later listener is called.
                            break
                        }
                        is DisplayingDataWithPendingResult -> {
                            pendingResultShown = true
                            // The loop suspends here, so later listeners wait until the pending
                            // result is delivered.
                            res.awaitResult()
                        }
                        // NoAction goes straight to the next listener; other result types also
                        // fall through to it.
                        NoAction.INSTANCE -> continue
                        else -> {}
                    }
                }
            } else {
                Log.d(
                    "halo_lifecycle_lib",
                    listOf("Not calling app start cause activity is destroyed").toTypedArray().joinToString(" ")
                )
                break
            }
        }
    }
}
