/*
 * Static string helpers that hand each call to TextUtils or to the Kotlin standard library.
 */
package app.text;

import android.text.TextUtils;

import kotlin.text.StringsKt;

/** String helpers, handed on to Android and the Kotlin standard library. */
public final class StringUtils {

    private StringUtils() {
    }

    /** The last segment of a slash-separated path: "/wear/sync" gives "sync". */
    public static String baseName(String path) {
        // With no slash, the whole path is the result; "a/" gives "".
        return StringsKt.substringAfterLast(path, '/', path);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** True for "true", false for "false", null for any other text. */
    public static Boolean toBooleanOrNull(String text) {
        // Matching is case-sensitive, so "True" gives null.
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
