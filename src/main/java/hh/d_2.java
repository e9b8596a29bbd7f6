/*
 * Holds one shared serializer constant; no instances can be made, because the only constructor is
 * private.
 */
package hh;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;

/** Serializers of date-time values. */
public final class d_2 {
    /** Writes and reads an instant as its ISO-8601 text. */
    public static final KSerializer<Instant> a = InstantIso8601Serializer.INSTANCE;

    private d_2() {
    }
}
