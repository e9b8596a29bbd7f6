/*
 * Runs a reachability check off the main thread and turns its outcome into a Result.
 */
package app.network

import java.net.URL
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.checkUrlReachable

/** Checks of the network connection. */
object ConfigValue {
    /** Succeeds when [url] answers within [timeout]; the request runs on the IO dispatcher. */
    suspend fun checkUrl(url: URL, timeout: Duration): Result<Unit> = withContext(Dispatchers.IO) {
        // check throws IllegalStateException when the URL is unreachable. runCatching turns that,
        // and any exception from checkUrlReachable, into a failure.
        runCatching { check(checkUrlReachable(url, timeout)) { "$url is not reachable" } }
    }
}
