/*
 * Keeps a NavigationBarView's checked item in step with navigation. On each destination change it
 * checks every menu item whose id DestinationMatcher matches to the new destination. The bar is
 * held only through a WeakReference, and once the bar has been collected the listener removes
 * itself from the controller, so it is not called again.
 */
package app.banner;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavController.OnDestinationChangedListener;
import app.navigationui.DestinationMatcher;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class MenuDestinationListener implements OnDestinationChangedListener {

    public final WeakReference menuRef;
    public final NavController controller;

    public MenuDestinationListener(WeakReference menuRef, NavHostController controller) {
        this.menuRef = menuRef;
        this.controller = controller;
    }

    @Override
    public final void onDestinationChanged(NavController c, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(c, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        NavigationBarView view = (NavigationBarView) this.menuRef.get();
        // A cleared reference means the bar no longer exists. Unregistering here is the only place
        // this class detaches itself.
        if (view == null) {
            NavController navControllerPCNormalization = this.controller;
            navControllerPCNormalization.getClass();
            navControllerPCNormalization.removeOnDestinationChangedListener(this);
        } else if (destination instanceof NavGraph) {
        } else {
            Menu menu = view.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "view.menu");
            int size = menu.size();
            // The loop does not stop at the first match, so every matching item gets
            // setChecked(true). Items that do not match are left unchanged.
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                Intrinsics.checkExpressionValueIsNotNull(item, "getItem(index)");
                if (DestinationMatcher.matches(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        }
    }
}
