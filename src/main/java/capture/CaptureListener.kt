/*
 * The session reports dropped requests through cancelRequest, one request at a time.
 */
package capture

/** Told about capture requests; [cancelRequest] when a request will not be captured. */
interface CaptureListener {
    fun cancelRequest(config: CaptureRequestConfig)
}
