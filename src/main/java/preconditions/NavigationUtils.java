/*
 * Static guards that throw unchecked exceptions when a condition fails, plus a Play services Task
 * that is already completed.
 */
package preconditions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Argument and state checks and an already completed future. */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** A task that is already complete with the value. */
    public static <V> Task<V> immediateFuture(V value) {
        // The returned task is already complete, so isComplete() is true from the start.
        return Tasks.forResult(value);
    }

    /** Fails with the message unless the condition holds. */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            // Argument failures throw IllegalArgumentException and state failures throw
            // IllegalStateException, neither of which needs a throws clause.
            throw new IllegalArgumentException(message);
        }
    }

    /** Fails with the message (none when null) unless the state holds. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
