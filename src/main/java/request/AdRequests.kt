package request

import com.google.android.gms.ads.AdRequest

/** Plain ad requests. */
object AdRequests {
    /** A request with no keywords or extras. */
    fun create(): AdRequest = AdRequest.Builder().build()
}
