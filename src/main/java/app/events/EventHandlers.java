/*
 * Static bridges from a dialog's view-model events to NavigationUtils. Each takes the ConfigValue
 * owner, casts it to a Fragment and passes the event on unchanged. Because of the cast, owner must
 * be a Fragment, and anything else throws ClassCastException.
 */
package app.events;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.dialog.ConfigValue;
import utils.NavigationUtils;

/** Hands a dialog's view-model events to the dialog fragment that owns them. */
public final class EventHandlers {
    /**
     * Holds only static methods and is never instantiated.
     */
    private EventHandlers() {
    }

    /** Shows the error with its message. */
    public static void handleError(ConfigValue owner, String message, Throwable error) {
        NavigationUtils.showError((Fragment) owner, message, error);
    }

    /** Shows the message. */
    public static void handleString(ConfigValue owner, String message) {
        NavigationUtils.showMessage((Fragment) owner, message);
    }

    /** Navigates to the destination route named by the key. */
    public static void handleKey(ConfigValue owner, String key) {
        NavigationUtils.navigate((Fragment) owner, key);
    }

    /** Starts the intent. */
    public static void handleIntent(ConfigValue owner, Intent intent) {
        NavigationUtils.startIntent((Fragment) owner, intent);
    }
}
