/*
 * Enables or disables a manifest component at runtime; DONT_KILL_APP keeps the app's process
 * alive, which changing a component's state would otherwise end.
 */
package components;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/** Switches components of this app on or off. */
public final class ComponentStates {
    private ComponentStates() {
    }

    /** Sets the component's enabled state (a PackageManager.COMPONENT_ENABLED_STATE_*) without killing the app. */
    public static void setState(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
