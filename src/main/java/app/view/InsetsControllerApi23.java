/*
 * Adds nothing to InsetsControllerApi20; the window and keyboard controller go up unchanged, so
 * bar control is the same.
 */
package app.view;

import android.view.Window;

import keyboard.KeyboardController;

/** System bar control of API 23 and up (see InsetsControllerApi20). */
public class InsetsControllerApi23 extends InsetsControllerApi20 {

    public InsetsControllerApi23(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
