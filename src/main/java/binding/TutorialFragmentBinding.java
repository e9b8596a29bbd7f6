/*
 * Binds the tutorial layout, which holds an image pager and its tab strip and has no variables.
 * viewsWithIds tells mapBindings which slot each id'd view goes into. dirtyFlags records pending
 * work: hasPendingBindings reads it, and executeBindings clears it, since nothing needs to be set
 * on the views. Both run under the binding's lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Binding of tt_tutorial_fragment: the image pager of a tutorial and the tab strip that marks its
 * pages. The layout has no variables.
 */
public class TutorialFragmentBinding extends ViewDataBinding {
    /** Slot of each view with an id in the bindings array; the root takes slot 0. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray(2);

    static {
        // The pager takes slot 1 and its tab strip slot 2, so an array from bindViews needs at
        // least three slots.
        viewsWithIds.put(R.id.imagePager, 1);
        viewsWithIds.put(R.id.imagePagerTabLayout, 2);
    }

    public final ViewPager2 imagePager;
    public final TabLayout imagePagerTabLayout;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public TutorialFragmentBinding(View root, ViewPager2 imagePager, TabLayout imagePagerTabLayout,
            ConstraintLayout rootLayout) {
        // The null component and zero local fields mean no observable is watched, which matches
        // onFieldChange ignoring all changes.
        super(null, root, 0);
        this.imagePager = imagePager;
        this.imagePagerTabLayout = imagePagerTabLayout;
        this.rootLayout = rootLayout;
    }

    /** The views of the layout under root, each in its slot of an array of count slots. */
    public static Object[] bindViews(View root, int count, SparseIntArray ids) {
        // mapBindings walks the view tree under root. Views whose id is not in ids and that are
        // not the root leave their slot null.
        return mapBindings(root, count, ids);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at zero and only executeBindings writes it, so this stays false
            // unless a subclass sets it.
            return dirtyFlags != 0L;
        }
    }

    /** Nothing is observed, so no change is of interest. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, executing a binding only marks it up to date.
            dirtyFlags = 0L;
        }
    }
}
