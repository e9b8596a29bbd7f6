/*
 * Binds the main activity layout. It locates the app bar, toolbar, fragment container, ad
 * container and bottom navigation by slot, passes the fielded ones to MainBindingBase and marks
 * one initial pass. It observes no data, so executeBindings only clears the pending bit and
 * onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBinding
        extends MainBindingBase
{
    public static final SparseIntArray sViewsWithIds;
    public              long           dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();

        // Slots 1 to 5 come from this table; slot 0, the root ConstraintLayout, has no entry.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
        sViewsWithIds.put(R.id.adContainer, 4);
        sViewsWithIds.put(R.id.bottomNavigationView, 5);
    }

    public MainBinding(final View view) {
        // 6 is one past the highest slot, 5.
        this(
                view,
                mapBindings(view, 6, sViewsWithIds)
        );
    }

    private MainBinding(
            final View view,
            final Object[] objects
    ){
        super(
                view,
                (RelativeLayout)objects[4],
                (BottomNavigationView)objects[5],
                (ConstraintLayout)objects[0],
                (MaterialToolbar)objects[2]
        );
        // views without a field of their own are still type-checked
        final AppBarLayout appBar = (AppBarLayout)objects[1];
        final FragmentContainerView fragmentContainer = (FragmentContainerView)objects[3];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 1 is the only flag this binding uses; hasPendingBindings reports true until the
        // first executeBindings clears it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings()
    {
        // Nothing is bound, so a run only zeroes dirtyFlags under the lock.
        synchronized(this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(
            final int index,
            final Object observable,
            final int flag
    ){
        boolean changed;
        changed = false;
        return changed;
    }
}
