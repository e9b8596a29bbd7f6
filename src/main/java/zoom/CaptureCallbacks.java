package zoom;

import android.hardware.camera2.TotalCaptureResult;

import requests.RequestBuilder;

/** A zoom control driven by the camera's capture requests and results. */
public interface CaptureCallbacks {
    /** Called with each finished capture; a pending zoom change completes when a result shows it. */
    void onCaptureResult(TotalCaptureResult result);

    /** Adds the zoom's options to the next repeating request. */
    void addRequestOption(RequestBuilder builder);

    /** Drops the zoom set so far, failing a change that is still pending. */
    void resetZoom();
}
