/*
 * Holds a TutorialProvider and offers a static accessor for a named preferences file, opened
 * through the context of the lifecycle manager's singleton.
 */
package prefs;

import android.content.SharedPreferences;

import app.launch.AppLifecycleManager;
import app.tutorial2.TutorialProvider;

/**
 * Storage of the remote messages: the ids of the messages already shown, in the preferences of
 * the remote message library, and the reader of their localized texts.
 */
public final class SharedPrefs {
    public final TutorialProvider tutorialProvider = new TutorialProvider();

    /** The library's preferences; the lifecycle library must be initialised first. */
    public static SharedPreferences getInstance() {
        // Reads the static field on every call, and while it is still null this throws
        // IllegalArgumentException instead of returning null.
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Mode 0 is MODE_PRIVATE, and the same name always opens the same file.
        return appLifecycleManager.context.getSharedPreferences("remote-message-lib-android", 0);
    }
}
