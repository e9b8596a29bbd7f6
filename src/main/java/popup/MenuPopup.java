/*
 * Wires a menu, its popup helper and an item listener the way PopupMenu does. The menu's callback
 * forwards each selection to whichever listener is set at the moment of the click. The helper is
 * then built over that same menu and anchor.
 */
package popup;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import menu.MenuPopupHelper;
import menu.SupportMenuBuilder;

/**
 * A popup menu anchored to a view, as AppCompat's PopupMenu: a menu, the helper that shows it,
 * and the listener that gets the clicked item.
 */
public final class MenuPopup {
    public final Context context;
    public final View anchor;
    public final SupportMenuBuilder menu;
    public final MenuPopupHelper popupHelper;
    /**
     * Read on every selection, so it may be set or replaced at any time after construction.
     */
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public MenuPopup(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
        this.menu = new SupportMenuBuilder(context);
        this.menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
                // With no listener set, the item is reported as not handled.
                return itemClickListener != null && itemClickListener.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(@NonNull MenuBuilder menu) {
                // A popup menu has no other mode to change to.
            }
        });
        // Must come after menu is assigned because the helper is given this.menu.
        this.popupHelper = new MenuPopupHelper(context, this.menu, anchor);
    }
}
