/*
 * Holds the main layout's four fielded views and inflates activity_main through DataBindingUtil,
 * with no parent and no view model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.store.AttachAwareDrawable;

import androidx.databinding.DataBindingUtil;

import com.quanoria.android.apps.gps.altitude.elevation.R;

public abstract class MainBindingBase
        extends AttachAwareDrawable
{
    public static final int    noFlag = 0;

    public final RelativeLayout adContainer;
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout      rootLayout;
    public final MaterialToolbar toolbar;

    public MainBindingBase(
            final View rootView,
            final RelativeLayout adContainer,
            final BottomNavigationView bottomNavigation,
            final ConstraintLayout rootLayout,
            final MaterialToolbar toolbar
    ){
        // 0 observer slots, since MainBinding watches no flows.
        super(null, rootView, 0);
        this.adContainer       = adContainer;
        this.bottomNavigation  = bottomNavigation;
        this.rootLayout  = rootLayout;
        this.toolbar  = toolbar;
    }

    /** Inflates activity_main and binds its views. */
    public static MainBindingBase inflate(final LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a container. The result is
        // cast to MainBindingBase, so the binding that DataBindingUtil creates for this layout
        // must be one.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    /** The bottom bar, under the name of its view id. */
    public final BottomNavigationView getBottomNavigationView() {
        return bottomNavigation;
    }
}
