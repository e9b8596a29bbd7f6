/*
 * Each call returns a new AltitudeConverter; none is cached, and the class only exists from API
 * 34.
 */
package altitude;

import android.location.altitude.AltitudeConverter;

/**
 * Makes the platform converter that adds altitude above mean sea level to a location (API 34).
 */
public final class AltitudeConverters {
    private AltitudeConverters() {
    }

    public static AltitudeConverter create() {
        return new AltitudeConverter();
    }
}
