package base;

import app.navigation2.NavigationViewModel;

/**
 * View model of a screen that follows outside sources (preferences, repositories) only while the
 * screen is started: the screen calls register when it starts and unregister when it stops.
 */
public abstract class BaseViewModel extends NavigationViewModel {

    /** Starts listening to the sources; a model without sources has nothing to do. */
    public void register() {
    }

    /** Stops what register started. */
    public void unregister() {
    }
}
