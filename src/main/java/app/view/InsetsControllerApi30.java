/*
 * Top of the chain, with no behavior of its own; showing and hiding still go through the compat
 * controller made in InsetsControllerApi20.
 */
package app.view;

import android.view.Window;

import keyboard.KeyboardController;

/** System bar control of API 30 and up (see InsetsControllerApi20). */
public class InsetsControllerApi30 extends InsetsControllerApi26 {

    public InsetsControllerApi30(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
