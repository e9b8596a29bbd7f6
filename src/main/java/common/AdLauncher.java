/*
 * Starts the activity an ad click names: a copy of the launch info's intent, with the given extras
 * merged in and a new-task flag when the context is not an activity.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import adoverlay.LaunchExtras;
import adoverlay.LaunchIntentInfo;

/** Launches what an ad click points to. */
public final class AdLauncher {

    /**
     * Starts the intent of the launch info, with the extras added, from the context; listener is
     * what the overlay would have told of the launch and is not needed here. False when there is
     * nothing to launch.
     */
    public static boolean launch(Context context, LaunchIntentInfo info, Object listener, LaunchExtras extras) {
        if (info == null || info.intent == null) {
            return false;
        }
        // A copy, so adding extras and flags leaves the launch info's intent unchanged.
        Intent intent = new Intent(info.intent);
        if (extras != null && extras.extras != null) {
            // Extras under keys the intent already holds replace its own values.
            intent.putExtras(extras.extras);
        }
        // A context that is not an Activity has no task to start into.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
