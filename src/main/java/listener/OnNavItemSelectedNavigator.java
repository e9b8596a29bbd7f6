/*
 * A bottom-bar selection listener that navigates to the destination whose id is the selected
 * item's id. The kind picks where the NavController comes from. Both paths then share navigate,
 * which builds top-level options, navigates and checks that the item's destination is now current.
 */
package listener;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import app.navigationui.DestinationMatcher;

import com.google.android.material.navigation.NavigationBarView;
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity;

/**
 * Navigates to the destination of a selected bottom-bar item. Kind 12 uses the given controller;
 * kind 17 uses the main activity's controller as it is when the item is selected.
 */
public final class OnNavItemSelectedNavigator implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public OnNavItemSelectedNavigator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (this.kind) {
            case 12:
                return navigate(item, (NavController) this.target);
            case 17:
                // The activity's controller is fetched at each selection rather than stored, so a
                // controller the activity gets later is still used.
                return navigate(item, ((MainActivity) this.target).getNavController());
            default:
                // Any other kind throws on the first selection.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    /**
     * Goes to the item's destination as a top-level screen: the back stack is popped to the start
     * destination with the state of the left screen saved, and the target's saved state restored.
     * Returns whether the item's destination is then shown.
     */
    private static boolean navigate(MenuItem item, NavController navController) {
        // Single top keeps a reselected destination from being stacked twice; restore state brings
        // back what was saved when that destination was left.
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true);
        // Items of the secondary category are not top-level screens, so they keep the back stack.
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            // Pops back to the graph's start destination, keeping it (inclusive false) and saving
            // the state of the popped screens (saveState true).
            builder.setPopUpTo(NavGraph.findStartDestination(navController.getGraph()).getId(), false, true);
        }
        try {
            navController.navigate(item.getItemId(), null, builder.build());
            NavDestination current = navController.getCurrentDestination();
            // Returns true only when navigation ended on the item's destination, as
            // DestinationMatcher judges, so the bar marks the item selected only then.
            return current != null && DestinationMatcher.matches(current, item.getItemId());
        } catch (IllegalArgumentException e) {
            // The item names no destination reachable from here.
            return false;
        }
    }
}
