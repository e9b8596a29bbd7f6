package clock;

import java.time.Instant;

/** Makes moments from epoch times. */
public final class InstantFactory {
    private InstantFactory() {
    }

    public static InstantHolder fromEpochMillis(long epochMillis) {
        return new InstantHolder(Instant.ofEpochMilli(epochMillis));
    }
}
