/*
 * Only stores the view it is given; it has no behaviour of its own.
 */
package keyboard;

import android.view.View;

/** The view through which a window's system bars and soft keyboard are controlled. */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
