/*
 * Wraps androidx.core's menu iterator so that Java callers get a plain Iterator of MenuItem;
 * hasNext and next only forward to it.
 */
package iterators;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuKt;

import java.util.Iterator;

/** Walks the items of a menu in order, through androidx.core's menu iterator. */
public final class MenuIterator implements Iterator<MenuItem> {
    private final Iterator<MenuItem> items;

    /** The first argument is the variant tag the callers pass; a menu is always walked from its first item. */
    public MenuIterator(int variant, Menu menu) {
        // variant is neither stored nor read, so every tag gives the same walk over the menu.
        this.items = MenuKt.iterator(menu);
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public MenuItem next() {
        return items.next();
    }
}
