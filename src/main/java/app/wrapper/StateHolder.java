package app.wrapper;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType;

/**
 * The state starts as the shared ImageAndVideo instance until it is reassigned.
 */
public final class StateHolder {
    public VisualMediaType state = ImageAndVideo.INSTANCE;
}
