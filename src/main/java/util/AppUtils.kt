/*
 * Static helpers for Java callers: preferences, a network ping, consent errors turned into
 * exceptions, flow and set factories, and a permission check. pingUrl is the only suspending
 * member and moves its blocking I/O to the IO dispatcher.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.launch.AppLifecycleManager
import com.google.android.gms.internal.ads.p80
import com.google.android.ump.FormError
import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import permissions.hasPermission

object AppUtils {
    @JvmStatic
    fun defaultPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /** Succeeds when [url] answers a HEAD request with a status below 400 within [timeout]. */
    @JvmStatic
    suspend fun pingUrl(url: URL, timeout: Duration): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            val connection = url.openConnection() as HttpURLConnection
            try {
                // Both timeouts get the whole duration in milliseconds, so connecting and reading
                // may each take that long.
                connection.connectTimeout = timeout.inWholeMilliseconds.toInt()
                connection.readTimeout = timeout.inWholeMilliseconds.toInt()
                connection.requestMethod = "HEAD"
                val code = connection.responseCode
                // A 404 throws here and comes back as a failure, while a 204 comes back as a
                // success holding 204; runCatching also turns any I/O error or timeout into a
                // failure.
                check(code < 400) { "Ping of $url failed with $code" }
                code
            } finally {
                // Runs on success and on failure alike, so an opened connection is always
                // released.
                connection.disconnect()
            }
        }
    }

    /** The consent SDK reports failures as [FormError]; coroutines resume with an exception. */
    @JvmStatic
    fun toException(error: FormError): Exception =
        IllegalStateException("Consent error ${error.errorCode}: ${error.message}")

    /** Same as [toException] for a consent form load error. */
    @JvmStatic
    fun toException(error: p80): Exception =
        IllegalStateException("Consent error ${error.a}: ${error.b}")

    /** A state flow that starts with [value]. */
    @JvmStatic
    fun <T> stateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** A new empty set that keeps insertion order. */
    @JvmStatic
    fun <T> createSet(): MutableSet<T> = LinkedHashSet()

    /** Whether the app holds [permission]; asks the context of the app's lifecycle manager. */
    @JvmStatic
    fun isPermissionGranted(permission: String): Boolean {
        // requireNotNull throws IllegalArgumentException while the lifecycle manager has no
        // instance yet.
        return requireNotNull(AppLifecycleManager.instance).context.hasPermission(permission)
    }
}
