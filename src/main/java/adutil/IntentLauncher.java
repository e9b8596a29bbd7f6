/*
 * A static pass-through to Context.startActivity; when the context is not an activity, the intent
 * needs FLAG_ACTIVITY_NEW_TASK.
 */
package adutil;

import android.content.Context;
import android.content.Intent;

/** Starts the activities of ads. */
public final class IntentLauncher {

    /** Starts the activity the intent names from the context. */
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
