/*
 * Forwards the window and request to ViewAnimatorBase unchanged; showing and hiding work exactly
 * as they do there.
 */
package view;

import android.view.Window;

import tasks.TaskRequest;

/** The system bar controller the full-screen activity builds on API 30 and later. */
public final class ViewAnimator extends ViewAnimatorBase {

    public ViewAnimator(Window window, TaskRequest request) {
        super(window, request);
    }
}
