/*
 * Adds nothing to AppCompat's MenuItemWrapperICS except a public constructor; the context and the
 * SupportMenuItem go straight to the superclass.
 */
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

/** A platform menu item that hands everything on to the AppCompat item it wraps. */
public final class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
