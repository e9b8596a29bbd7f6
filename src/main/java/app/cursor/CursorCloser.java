package app.cursor;

import kotlin.jvm.internal.Intrinsics;

/** Closing and comparing helpers of compiled Kotlin code, handed on to the Kotlin runtime. */
public final class CursorCloser {

    private CursorCloser() {
    }

    /** Whether both are null or equal. */
    public static boolean equalOrNull(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
