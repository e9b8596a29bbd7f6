package cursors;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Coroutine, stream and number helpers of compiled Kotlin code, handed on to the libraries. */
public final class CursorCloser {

    private CursorCloser() {
    }

    /** Closes the resource; a failure to close is added to {@code cause} when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
