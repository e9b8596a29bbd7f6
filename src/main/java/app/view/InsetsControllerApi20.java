/*
 * Wraps one WindowInsetsControllerCompat, built from the window and the keyboard controller's
 * view, and exposes hiding and showing of bars on it. The subclasses for later API levels reuse
 * this wrapper unchanged.
 */
package app.view;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import keyboard.KeyboardController;

/**
 * Shows and hides a window's system bars (API 20 and up), handed on to androidx.core's
 * WindowInsetsControllerCompat, which picks the platform calls for the running API level.
 */
public class InsetsControllerApi20 {
    public final WindowInsetsControllerCompat controller;

    public InsetsControllerApi20(Window window, KeyboardController keyboardController) {
        // The compat controller is made once here and kept in a final field, so every call on this
        // object acts on the same window.
        this.controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    /** Hides the status and navigation bars. */
    public final void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /** Shows the bars of the given WindowInsetsCompat.Type mask (1: status bars). */
    public final void show(int types) {
        // The mask may combine several types with bitwise OR.
        controller.show(types);
    }
}
