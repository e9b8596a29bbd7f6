/*
 * A final subclass that only passes its window and request to ViewAnimatorBase, which does all the
 * work.
 */
package view;

import android.view.Window;

import tasks.TaskRequest;

/** The system bar controller the full-screen activity builds on API 26 to 29. */
public final class ViewAnimatorApi26 extends ViewAnimatorBase {

    public ViewAnimatorApi26(Window window, TaskRequest request) {
        super(window, request);
    }
}
