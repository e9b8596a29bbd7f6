/*
 * Guards arguments and state by throwing NullPointerException, IllegalArgumentException or
 * IllegalStateException, and otherwise hands values back unchanged so calls can be chained. The
 * map, job and argument helpers forward to the Kotlin library, kotlinx.coroutines or the
 * argument's own field.
 */
package checks;

import android.os.Looper;

import java.util.Map;
import java.util.concurrent.CancellationException;

import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.n_2;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;

/** Argument and state checks, and two small Kotlin hand-offs. */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            // String.valueOf turns a null message into the text null rather than failing a second
            // time.
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Same as {@link #checkNotNull(Object, Object)}. */
    public static <T> T checkNotNullWithMessage(T value, Object message) {
        return checkNotNull(value, message);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Fails with the message unless the condition holds. */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Fails unless the string is neither null nor empty; returns it. */
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Fails with the message unless called on the main thread. */
    public static void checkMainThread(String message) {
        // A thread without a Looper gets null from myLooper, which never equals the main looper,
        // so that thread throws too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Initial capacity that holds {@code expectedSize} entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // Kotlin adds room for a 0.75 load factor: 6 entries give 6 / 0.75 + 1 = 9.
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A read-only map of the one pair. */
    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** Cancels the job without a cause. */
    public static void cancel(Job job) {
        // A null cause makes the job build its own default CancellationException.
        job.cancel((CancellationException) null);
    }

    /** The expression that a call argument passes; the argument must carry one. */
    public static n_2 evaluateNode(g4_2 argument) {
        // A missing value throws NullPointerException with this message instead of returning null.
        return checkNotNull(argument.value, "argument without a value");
    }

    /** Fails unless the runtime still has the scope that evaluation returns to. */
    public static void exitScope(Object scope) {
        // Only the null check matters; the scope is neither kept nor returned.
        checkNotNull(scope, "no enclosing scope");
    }
}
