/*
 * Equality and null checks handed on to Intrinsics, plus a Uri helper; no method keeps state.
 */
package common;

import android.net.Uri;

/** Checks of compiled Kotlin code and a file-name helper. */
public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Last path segment of the uri, or null when it has none. */
    public static String getFileName(Uri uri) {
        // Takes the part after the last slash of the path, e.g. a path ending in "/Download/a.txt"
        // gives "a.txt".
        return uri.getLastPathSegment();
    }
}
