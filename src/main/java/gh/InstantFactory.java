/*
 * Static factory with a private constructor; it wraps Instant.ofEpochMilli, so negative millis
 * give moments before the epoch.
 */
package gh;

import java.time.Instant;

public final class InstantFactory {
    private InstantFactory() {
    }

    /**
     * The instant the given milliseconds after the epoch.
     */
    public static InstantHolder fromEpochMillis(long epochMillis) {
        return new InstantHolder(Instant.ofEpochMilli(epochMillis));
    }
}
