/*
 * Turns a position into a latitude and longitude text pair in the chosen notation. The three
 * degree notations are built here with US-locale digits. Each helper takes the absolute value and
 * adds a hemisphere letter chosen by sign. UTM and MGRS go to their converters, which return the
 * pair themselves. Default prints signed degrees with six decimals and no letter.
 */
package app.address;

import geo.coords.MgrsConverter;
import geo.coords.UtmConverter;

import java.util.Locale;

/**
 * How a position is written: decimal degrees (plain or with hemisphere letters), degrees minutes
 * seconds, degrees decimal minutes, UTM or MGRS.
 */
public enum LatLngFormat {
    Default,
    DMS,
    DDM,
    DD,
    UTM,
    MGRS;

    /** The position as a text pair, latitude first. */
    public final FormattedValue format(LatLng2 latLng) {
        switch (this) {
            case DMS:
                return new FormattedValue(dms(latLng.latitude, 'N', 'S'), dms(latLng.longitude, 'E', 'W'));
            case DDM:
                return new FormattedValue(ddm(latLng.latitude, 'N', 'S'), ddm(latLng.longitude, 'E', 'W'));
            case DD:
                return new FormattedValue(dd(latLng.latitude, 'N', 'S'), dd(latLng.longitude, 'E', 'W'));
            case UTM:
                return new UtmConverter().convert(latLng);
            case MGRS:
                return new MgrsConverter().convert(latLng);
            default:
                // Only Default reaches this branch. For example, -33.8688 prints as -33.868800.
                return new FormattedValue(String.format(Locale.US, "%.6f", latLng.latitude),
                        String.format(Locale.US, "%.6f", latLng.longitude));
        }
    }

    private static char hemisphere(double value, char positive, char negative) {
        // Zero takes the positive letter, so the equator reads N and the prime meridian reads E.
        return value < 0 ? negative : positive;
    }

    private static String dd(double value, char positive, char negative) {
        return String.format(Locale.US, "%.6f° %c", Math.abs(value), hemisphere(value, positive, negative));
    }

    private static String ddm(double value, char positive, char negative) {
        // Rounded to the shown 1/10000 minute first, so 59.99999' carries into the next degree.
        long units = Math.round(Math.abs(value) * 600000.0);
        // Example: 12.5 gives 7500000 units, which is 12 degrees with 300000 left over, printed as
        // 30.0000 minutes.
        long degrees = units / 600000;
        double minutes = units % 600000 / 10000.0;
        return String.format(Locale.US, "%d° %.4f' %c", degrees, minutes, hemisphere(value, positive, negative));
    }

    private static String dms(double value, char positive, char negative) {
        // Rounded to hundredths of a second first, so 59.999" carries into the next minute.
        long hundredths = Math.round(Math.abs(value) * 360000.0);
        // Example: 40.7128 gives 14656608 hundredths, which is 40 degrees with 256608 left over.
        // That remainder splits into 42 minutes and 4608 hundredths, printed as 46.08 seconds.
        long degrees = hundredths / 360000;
        long minutes = hundredths % 360000 / 6000;
        double seconds = hundredths % 6000 / 100.0;
        return String.format(Locale.US, "%d° %d' %.2f\" %c", degrees, minutes, seconds, hemisphere(value, positive, negative));
    }
}
