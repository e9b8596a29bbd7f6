/*
 * Builds a LatLng2 only when number() accepts both fields.
 */
package parser;

import app.address.FormattedValue;
import app.address.LatLng2;

/**
 * Plain signed decimal degrees, e.g. "52.5200" and "-13.4050"; a decimal comma is accepted.
 */
public final class LoadedBannerState implements ReadyBannerState {
    @Override
    public LatLng2 parse(FormattedValue value) {
        Double latitude = number(value.latitude);
        Double longitude = number(value.longitude);
        if (latitude == null || longitude == null) {
            return null;
        }
        return new LatLng2(latitude, longitude);
    }

    static Double number(String text) {
        // Turns a decimal comma into a dot, so "52,52" reads as 52.52, while "1,2,3" becomes
        // "1.2.3" and fails the pattern.
        String trimmed = text.trim().replace(',', '.');
        // Accepts forms like "5", "-5." and "+.5" but rejects exponents, "NaN" and separators, so
        // Double.valueOf gets only parsable text.
        if (!trimmed.matches("[-+]?\\d+(\\.\\d*)?|[-+]?\\.\\d+")) {
            return null;
        }
        return Double.valueOf(trimmed);
    }
}
