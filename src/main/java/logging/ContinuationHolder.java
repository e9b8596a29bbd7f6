/*
 * Holds a process-wide logger for background work: getInstance makes one at Log.INFO on first use,
 * and setInstance swaps in another. Only debug lines are written here, and only when the minimum
 * level is Log.DEBUG or lower, so the default logger writes none.
 */
package logging;

import android.util.Log;

/**
 * The background work code's logger: tags carry a "WM-" prefix and lines below the minimum level
 * (Log.INFO unless set) are not written.
 */
public final class ContinuationHolder {
    private static final String TAG_PREFIX = "WM-";
    // Logcat tags are at most 23 characters long, the prefix included.
    private static final int MAX_TAG_LENGTH = 23 - TAG_PREFIX.length();
    /**
     * Volatile, so that the double-checked creation in getInstance hands other threads a fully
     * built logger.
     */
    private static volatile ContinuationHolder instance;

    public final int minimumLevel;

    public ContinuationHolder(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    /** The prefixed tag, with name cut to fit Logcat's tag length. */
    public static String createTag(String name) {
        // Example: MAX_TAG_LENGTH is 20, so a 25-character name keeps its first 20 characters and
        // the tag is 23 long.
        return TAG_PREFIX + (name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name);
    }

    /** The logger in use; one at Log.INFO is made on first use. */
    public static ContinuationHolder getInstance() {
        if (instance == null) {
            synchronized (ContinuationHolder.class) {
                if (instance == null) {
                    instance = new ContinuationHolder(Log.INFO);
                }
            }
        }
        return instance;
    }

    /** Replaces the logger in use, for example with one at Log.DEBUG. */
    public static void setInstance(ContinuationHolder logger) {
        instance = logger;
    }

    /** A debug line, written when the minimum level is Log.DEBUG or lower. */
    public void log(String tag, String message) {
        if (minimumLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    /** The same as log. */
    public void debug(String tag, String message) {
        log(tag, message);
    }
}
