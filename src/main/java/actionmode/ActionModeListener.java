/*
 * Mirrors the four steps of ActionMode.Callback, except that the create and prepare steps receive
 * the menu typed as SupportMenuBuilder instead of Menu.
 */
package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import menu.SupportMenuBuilder;

/** The callbacks of an AppCompat action mode, with the mode's menu as AppCompat builds it. */
public interface ActionModeListener {
    boolean onCreateActionMode(ActionMode mode, SupportMenuBuilder menu);

    boolean onPrepareActionMode(ActionMode mode, SupportMenuBuilder menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroyActionMode(ActionMode mode);
}
