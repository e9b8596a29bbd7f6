package j0;

import java.util.LinkedHashSet;
import java.util.Set;

/** Short-named set helpers of compiled Kotlin code. */
public final class f_2 {

    private f_2() {
    }

    /** A new empty mutable set that keeps insertion order (mutableSetOf()). */
    public static <T> Set<T> k0() {
        return new LinkedHashSet<>();
    }
}
