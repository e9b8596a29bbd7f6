/*
 * Checks reachability with a single HEAD request, so no response body is read.
 */
package network

import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Whether [url] answers an HTTP HEAD request within [timeout], for connecting and for reading
 * each. It blocks, so it must run off the main thread.
 */
fun checkUrlReachable(url: URL, timeout: Duration = 5.seconds): Boolean {
    // Any exception gives false instead of propagating, including a timeout or a URL whose
    // connection fails the cast to HttpURLConnection.
    return runCatching {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            connection.connectTimeout = timeout.inWholeMilliseconds.toInt()
            connection.readTimeout = timeout.inWholeMilliseconds.toInt()
            connection.useCaches = false
            // Any status counts as reachable, 404 and 500 included. responseCode returns -1 for a
            // reply that is not valid HTTP, which counts as unreachable.
            connection.responseCode > 0
        } finally {
            // Runs on success and on failure alike, so the connection is released before the
            // result is returned.
            connection.disconnect()
        }
    }.getOrDefault(false)
}
