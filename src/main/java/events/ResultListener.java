/*
 * Lets one listener type take activity results through its own onResult method.
 */
package events;

import androidx.activity.result.ActivityResultCallback;

/** A callback for one result, named onResult; it also serves as an activity result callback. */
@SuppressWarnings("rawtypes")
public interface ResultListener extends ActivityResultCallback {

    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        // The result is passed on unchanged; any cast is left to the implementation.
        onResult(result);
    }
}
