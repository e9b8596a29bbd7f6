/*
 * The activity comes with each open call; the interface itself holds none.
 */
package screens;

import androidx.fragment.app.FragmentActivity;

/** Opens a screen from an activity. */
public interface ScreenNavigator {
    void open(FragmentActivity activity);
}
