package pairs;

import kotlin.Pair;

/** Coroutine, stream and number helpers of compiled Kotlin code, handed on to the libraries. */
public final class CursorCloser {

    private CursorCloser() {
    }

    /** The pair of the key and the value. */
    public static <A, B> Pair<A, B> createEntry(A first, B second) {
        return new Pair<>(first, second);
    }
}
