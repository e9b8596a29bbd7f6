/*
 * Each time the process lifecycle reaches STARTED, reads the dynamic link carried by the current
 * activity's intent, logs it, then after a short pause asks the analytics handler to refresh.
 */
package app.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.util.Log
import app.launch.AppLifecycleManager
import app.launch.StartupHook
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class LifecycleLinkCollector(
    private val lifecycleOwner: StartupHook,
    private val handler: AnalyticsManager
) {
    suspend fun collect() {
        (lifecycleOwner as AppLifecycleManager).processLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val currentActivity = requireNotNull(AppLifecycleManager.instance).findCurrentActivity()
            currentActivity?.intent?.also { intent ->
                currentActivity.lifecycleScope.launch {
                    try {
                        val uri = FirebaseDynamicLinks.getInstance().getDynamicLink(
                            intent
                        ).await()?.link
                        Log.d(
                            "halo_firebase_lib",
                            arrayOf<Any?>("Received dynamic link ($uri)").joinToString(", ")
                        )
                    } catch (e: Throwable) {
                        Log.d("halo_firebase_lib", e.toString(), e)
                    }
                }
            }
            delay(100)
            // Only a failed Result is logged; a success is ignored.
            handler.refreshIfReachable().exceptionOrNull()?.let { e ->
                Log.d("halo_firebase_lib", e.toString(), e)
            }
        }
    }
}
