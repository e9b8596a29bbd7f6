package capture

/** One capture request sent to the camera session. */
class CaptureRequestConfig
