/*
 * Exposes the JDK's UTF-8 Charset as a shared static field; the class has no instances.
 */
package vg;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Short-named charsets of compiled Kotlin code (kotlin.text.Charsets). */
public final class a_2 {
    /** UTF-8. */
    public static final Charset a = StandardCharsets.UTF_8;

    private a_2() {
    }
}
