/*
 * Adds nothing to MenuBuilder, but it is the type MenuWrapper's constructor requires, and it is
 * not final.
 */
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** The menu of a popup, AppCompat's MenuBuilder. */
public class SupportMenuBuilder extends MenuBuilder {

    public SupportMenuBuilder(Context context) {
        super(context);
    }
}
