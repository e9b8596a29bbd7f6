/*
 * Delegates to Kotlin's strict boolean parsing; for example "True" or " true" gives null.
 */
package jsonutil;

import kotlin.text.StringsKt;

/** Boolean parsing of JSON content. */
public final class JsonBooleans {

    private JsonBooleans() {
    }

    /** True for "true", false for "false", null for anything else (case-sensitive). */
    public static Boolean toBooleanStrictOrNull(String value) {
        return StringsKt.toBooleanStrictOrNull(value);
    }
}
