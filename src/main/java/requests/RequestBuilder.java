package requests;

import android.hardware.camera2.CaptureRequest;

/** Collects the options of a camera capture request before it is built. */
public interface RequestBuilder {
    <T> void setOption(CaptureRequest.Key<T> key, T value);
}
