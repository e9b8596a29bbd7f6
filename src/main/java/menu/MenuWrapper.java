/*
 * Adds nothing to AppCompat's MenuWrapperICS. Its constructor accepts only this package's
 * SupportMenuBuilder, not any other Menu.
 */
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/** A platform menu that hands everything on to the AppCompat menu it wraps. */
public final class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, SupportMenuBuilder menu) {
        super(context, menu);
    }
}
