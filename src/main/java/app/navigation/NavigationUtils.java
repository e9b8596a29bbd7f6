/*
 * Static wrappers over the Play services Tasks and Preconditions helpers, giving callers finished
 * tasks and argument checks without those imports.
 */
package app.navigation;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Finished tasks and argument checks, handed on to Play services. */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /**
     * Returns a task that has already succeeded with result.
     */
    public static <T> Task<T> forResult(T result) {
        return Tasks.forResult(result);
    }

    /**
     * Returns a task that has already failed with exception.
     */
    public static <T> Task<T> forException(Exception exception) {
        return Tasks.forException(exception);
    }

    /** A task that has already succeeded with result. */
    public static <T> Task<T> completedTask(T result) {
        return Tasks.forResult(result);
    }

    /**
     * Throws IllegalArgumentException when condition is false, and does nothing otherwise.
     */
    public static void checkArgument(boolean condition) {
        Preconditions.checkArgument(condition);
    }
}
