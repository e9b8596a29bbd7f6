package app.network

import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection
import java.net.URL

/**
 * Builds the coroutine block that downloads [url] and returns its body as UTF-8 text,
 * or the failure that stopped it.
 */
internal fun fetchUrlTextLambda(url: String): suspend CoroutineScope.() -> Result<String> = {
    var connection: HttpURLConnection? = null
    val result = runCatching {
        // Any failure, a timeout included, comes back as a failed Result instead of being thrown;
        // 5000 ms bounds both connecting and each read.
        val opened = URL(url).openConnection() as HttpURLConnection
        opened.readTimeout = 5000
        opened.connectTimeout = 5000
        opened.connect()
        // Only a connection that is up gets disconnected afterwards.
        connection = opened
        opened.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
    connection?.disconnect()
    result
}
