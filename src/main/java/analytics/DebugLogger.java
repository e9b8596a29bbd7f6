/*
 * Writes lines under the fixed tag FA at the priority each Level holds; the one built-in Level,
 * error, uses Log.ERROR.
 */
package analytics;

import android.util.Log;

/** The measurement log; error takes messages at error level. */
public final class DebugLogger {
    public static final String TAG = "FA";

    public final Level error = new Level(Log.ERROR);

    /** Writes messages at one log level. */
    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public final void log(String message) {
            Log.println(priority, TAG, message);
        }

        /** Writes the message followed by ": " and the value. */
        public final void logWithValue(Object value, String message) {
            // value goes through string concatenation, so null prints as null; message count with
            // value 3 gives count: 3.
            Log.println(priority, TAG, message + ": " + value);
        }
    }
}
