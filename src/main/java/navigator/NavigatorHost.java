package navigator;

import app.navigation.NavigationBackStackEntry;

/** A navigator that shows back stack entries as fragments. */
public interface NavigatorHost {
    /** Called once the view of entry's fragment is destroyed, so its transition is over. */
    void onEntryDestroyed(NavigationBackStackEntry entry);
}
