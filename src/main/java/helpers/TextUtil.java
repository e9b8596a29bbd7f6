/*
 * Three concatenation steps for callers that build text piece by piece: the first two change the
 * caller's StringBuilder, and the last makes a new string.
 */
package helpers;

import android.content.Context;

/** String building steps shared by compiled code. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Appends the string resource resId and then suffix to builder. */
    public static void appendResource(Context context, int resId, StringBuilder builder, String suffix) {
        // The resource text goes first: a resource reading "Speed" with suffix ": " appends
        // "Speed: ".
        builder.append(context.getString(resId));
        builder.append(suffix);
    }

    /** Appends first and second to builder and returns the whole text built so far. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
