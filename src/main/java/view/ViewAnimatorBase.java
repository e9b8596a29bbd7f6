/*
 * Builds one insets controller per instance from the window and the request's view, then shows or
 * hides bar types through it.
 */
package view;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import tasks.TaskRequest;

/**
 * Shows and hides the system bars of a window through androidx.core's insets controller, which
 * itself picks the way the platform level supports.
 */
public class ViewAnimatorBase {
    private final WindowInsetsControllerCompat controller;

    public ViewAnimatorBase(Window window, TaskRequest request) {
        this.controller = new WindowInsetsControllerCompat(window, request.view);
    }

    /** Shows the status and navigation bars. */
    public final void show() {
        // systemBars covers the status, navigation and caption bars, so this also reverses a hide
        // of the status bar alone.
        controller.show(WindowInsetsCompat.Type.systemBars());
    }

    /** Hides the bars of the given WindowInsetsCompat.Type mask (1 is the status bar). */
    public final void hide(int types) {
        controller.hide(types);
    }
}
