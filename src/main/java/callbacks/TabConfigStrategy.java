/*
 * Sets up each tab the mediator creates. Only the page number is set, as the tab's content
 * description, so screen readers announce the page.
 */
package callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Configures the tabs that a TabLayoutMediator creates for the pages of a pager.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    /** Which pager the tabs belong to; 21 is the tutorial's image pager. */
    public final int kind;

    public TabConfigStrategy(int kind) {
        this.kind = kind;
    }

    /** The tutorial's tabs are page dots: no text or icon, only the page number for screen readers. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Positions start at 0, so page 0 is announced as 1 and page 2 as 3.
        tab.setContentDescription(String.valueOf(position + 1));
    }
}
