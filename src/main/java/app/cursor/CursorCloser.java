package app.cursor;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** Closing and comparing helpers of compiled Kotlin code, handed on to the Kotlin runtime. */
public final class CursorCloser {

    private CursorCloser() {
    }

    /** Closes the resource; a failure to close is added to {@code cause} when there is one. */
    public static void close(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Whether both are null or equal. */
    public static boolean equalOrNull(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
