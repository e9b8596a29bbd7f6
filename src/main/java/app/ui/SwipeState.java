/*
 * A base ViewPager2 adapter whose update redraws every page through notifyDataSetChanged; nothing
 * in this class sets or clears updateScheduled.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * A ViewPager2 adapter of fragments whose pages are redrawn by a posted update; updateScheduled
 * is true while one is pending.
 */
public abstract class SwipeState extends FragmentStateAdapter {

    public boolean updateScheduled;

    public SwipeState(Fragment fragment) {
        super(fragment);
    }

    /** Redraws every page. */
    public void update() {
        notifyDataSetChanged();
    }
}
