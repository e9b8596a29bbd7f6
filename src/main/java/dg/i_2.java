/*
 * Q0 joins the array with the given separator, using no prefix or postfix, no limit and each
 * element's own toString.
 */
package dg;

import kotlin.collections.ArraysKt;

/** Short-named array helpers of compiled Kotlin code, handed on to kotlin.collections. */
public final class i_2 {

    private i_2() {
    }

    /** The elements joined with the separator; the other options keep their defaults (mask). */
    public static String Q0(Object[] elements, CharSequence separator, int defaultsMask) {
        return ArraysKt.joinToString(elements, separator, "", "", -1, "...", null);
    }
}
