/*
 * Adds nothing to ViewAnimatorBase: it forwards the window and request, and all show and hide
 * behaviour comes from there.
 */
package view;

import android.view.Window;

import tasks.TaskRequest;

/** The system bar controller the full-screen activity builds on API 23 to 25. */
public final class AnimationRequest extends ViewAnimatorBase {

    public AnimationRequest(Window window, TaskRequest request) {
        super(window, request);
    }
}
