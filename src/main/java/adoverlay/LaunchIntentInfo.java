/*
 * An immutable value of three fields set once in the constructor. The intent and the extras are
 * held by reference, not copied.
 */
package adoverlay;

import android.content.Intent;

/**
 * The intent an ad click launches; preferActivity asks for it to be started from the ad's activity
 * rather than from the caller's context.
 */
public final class LaunchIntentInfo {
    public final Intent intent;
    public final boolean preferActivity;
    public final LaunchExtras launchExtras;

    public LaunchIntentInfo(Intent intent, boolean preferActivity, LaunchExtras launchExtras) {
        this.intent = intent;
        this.preferActivity = preferActivity;
        this.launchExtras = launchExtras;
    }
}
