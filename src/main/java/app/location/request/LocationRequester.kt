/*
 * Requests device orientation updates for the callback held here, through a client built from the
 * app context, at the fixed companion interval.
 */
package app.location.request

import app.launch.AppLifecycleManager
import ci.s_2
import kotlinx.coroutines.tasks.await
import client.LocationClient as f_2
import com.google.android.gms.location.DeviceOrientationRequest
import java.lang.ref.WeakReference
import kotlin.time.Duration.Companion.seconds

internal class LocationRequester {
    companion object {
        // Interval between requested updates.
        val interval = 0.2.seconds
    }

    @JvmField val client: f_2
    @JvmField val callback = LocationUpdateCallback(this)
    @JvmField var listenerRef: WeakReference<Any> = WeakReference(null)

    init {
        val manager = requireNotNull(AppLifecycleManager.instance)
        client = f_2(manager.context, 0)
    }

    /**
     * runCatching turns every exception thrown here, including the interval check and a failed
     * await, into a failed Result instead of throwing it.
     */
    suspend fun requestUpdates(): Result<Unit> = runCatching {
        val intervalMicros = interval.inWholeMicroseconds
        // 0.2 seconds gives 200000 microseconds, so the check passes and the request builder
        // receives 200000.
        require(intervalMicros >= 0L && intervalMicros < Long.MAX_VALUE) {
            "Invalid interval: $intervalMicros should be greater than or equal to 0. " +
                "Note: Long.MAX_VALUE is not a valid interval."
        }
        client.g(
            DeviceOrientationRequest.Builder(intervalMicros).build(),
            s_2.p(requireNotNull(AppLifecycleManager.instance).context),
            callback
        ).await()
    }
}
