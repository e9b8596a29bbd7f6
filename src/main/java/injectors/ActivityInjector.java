/*
 * Declares the one method through which the main activity receives its injected dependencies.
 */
package injectors;

import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity;

/**
 * Injects the fields of the main screen; the activity component implements it.
 */
public interface ActivityInjector {
    void injectMainActivity(MainActivity activity);
}
