/*
 * Menu provider for one BaseNavigationFragment. It inflates the given menu resource and records
 * every item id into the fragment's menuItemIds. It forwards each selection to
 * onNavigationItemSelected. Because the id list is rebuilt on every onCreateMenu, it always
 * matches the most recent inflation.
 */
package app.navigation2;

import common.Intrinsics;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import iterators.MenuIterator;

public final class NavigationMenuProvider implements MenuProvider {
    public final int menuResId;
    public final BaseNavigationFragment fragment;

    public NavigationMenuProvider(int i, BaseNavigationFragment baseNavigationFragment) {
        this.menuResId = i;
        this.fragment = baseNavigationFragment;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.g(menu, "menu");
        Intrinsics.g(menuInflater, "menuInflater");
        menuInflater.inflate(this.menuResId, menu);
        BaseNavigationFragment baseNavigationFragment = this.fragment;
        // Cleared first, so ids from an earlier inflation do not survive into the new menu.
        baseNavigationFragment.menuItemIds.clear();
        MenuIterator menuIterator = new MenuIterator(1, menu);
        while (menuIterator.hasNext()) {
            int itemId = ((MenuItem) menuIterator.next()).getItemId();
            baseNavigationFragment.menuItemIds.add(Integer.valueOf(itemId));
        }
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.g(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        BaseNavigationFragment baseNavigationFragment = this.fragment;
        baseNavigationFragment.onNavigationItemSelected(itemId);
        // Every selection is forwarded to the fragment, but only ids from this menu report the
        // event as handled. Other ids return false, so the menu host keeps offering the event to
        // other providers.
        return baseNavigationFragment.menuItemIds.contains(Integer.valueOf(menuItem.getItemId()));
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }
}
