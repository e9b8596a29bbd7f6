/*
 * Inherits everything from InsetsControllerApi23, which is itself unchanged from
 * InsetsControllerApi20; the constructor only passes both arguments up.
 */
package app.view;

import android.view.Window;

import keyboard.KeyboardController;

/** System bar control of API 26 and up (see InsetsControllerApi20). */
public class InsetsControllerApi26 extends InsetsControllerApi23 {

    public InsetsControllerApi26(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
