/*
 * Parses a zone field and an offsets field as UTM, or as MGRS when the zone is followed by two
 * square letters. For MGRS it first rebuilds the full easting and northing from the 100 km square
 * letters, then uses UtmConverter to pick the 2000 km northing cycle. Both forms then go through
 * the same inverse projection in toLatLng. Text that fails to match, a zone outside 1 to 60, or a
 * result outside valid degrees gives null.
 */
package parser;

import app.address.FormattedValue;
import app.address.LatLng2;

import geo.coords.UtmConverter;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A UTM ("33U" and "389123 5819456") or MGRS ("33U UU" and "89123 19456") reference, as
 * coordformat.CoordinateFormat writes them, turned back into degrees on the WGS84 ellipsoid.
 */
public final class EmptyBannerState implements ReadyBannerState {
    private static final Pattern ZONE = Pattern.compile("(\\d{1,2})\\s*([C-HJ-NP-X])(?:\\s*([A-HJ-NP-Z])\\s*([A-HJ-NP-V]))?");
    /**
     * Two unsigned decimals separated by whitespace, so signed offsets do not match.
     */
    private static final Pattern OFFSETS = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s+(\\d+(?:\\.\\d+)?)");

    @Override
    public LatLng2 parse(FormattedValue value) {
        // The zone text arrives in the latitude field and the offsets in the longitude field.
        // Uppercasing with Locale.US lets lower-case letters match whatever the device locale is.
        Matcher zone = ZONE.matcher(value.latitude.trim().toUpperCase(Locale.US));
        Matcher offsets = OFFSETS.matcher(value.longitude.trim());
        if (!zone.matches() || !offsets.matches()) {
            return null;
        }
        int zoneNumber = Integer.parseInt(zone.group(1));
        // The regex lets through 0 and up to 99, so this check rejects 0 and 61 to 99.
        if (zoneNumber < 1 || zoneNumber > 60) {
            return null;
        }
        char band = zone.group(2).charAt(0);
        double easting = Double.parseDouble(offsets.group(1));
        double northing = Double.parseDouble(offsets.group(2));
        if (zone.group(3) != null) {
            // MGRS offsets lie inside one 100 km square, so each must be below 100000 m.
            if (easting >= 100000 || northing >= 100000) {
                return null;
            }
            char[] letters = UtmConverter.gridSetTable.letters();
            int column = new String(letters).indexOf(zone.group(3).charAt(0));
            int row = new String(letters).indexOf(zone.group(4).charAt(0));
            // Inverse of MgrsConverter: columns shift by 8 per zone, rows by 5 in even zones.
            int eastingSquare = Math.floorMod(column + 1 - 8 * (zoneNumber - 1), 24);
            int northingSquare = Math.floorMod(row - (zoneNumber % 2 == 0 ? 5 : 0), 20);
            // Adds whole squares to the offset, so a square index of 3 turns 89123 into 389123.
            easting += eastingSquare * 100000.0;
            northing += northingSquare * 100000.0;
            // The row letters repeat every 2000 km; the band's southern edge picks the cycle.
            UtmConverter converter = new UtmConverter();
            // The band's position in the same table, at 8 degrees per band counted up from -80,
            // gives the band's southern latitude.
            double bandSouth = (new String(letters).indexOf(band) - 2) * 8.0 - 80.0;
            // The second argument is the zone's central meridian, by the same formula toLatLng
            // uses.
            converter.computeUtm(bandSouth, (zoneNumber - 1) * 6 - 180 + 3);
            double minimum = converter.northing - 100000.0;
            // Raises northing by whole 2000 km cycles to the first value at or above minimum. With
            // a square index of 18, 1819456 becomes 5819456 when minimum lies above 3819456 and at
            // or below 5819456.
            while (northing < minimum) {
                northing += 2000000.0;
            }
        }
        // Bands before N are south of the equator, so "33U" is read as northern.
        return toLatLng(zoneNumber, band < 'N', easting, northing);
    }

    /** Transverse Mercator inverse with scale 0.9996 and false easting 500000 m. */
    static LatLng2 toLatLng(int zoneNumber, boolean south, double easting, double northing) {
        // WGS84 semi-major axis in metres.
        double a = 6.378137E06;
        double e2 = new UtmConverter().eccentricitySquared;
        double ep2 = e2 / (1 - e2);
        double k0 = 0.9996;
        // Removes the 500000 m false easting, so 389123 gives x = -110877, west of the central
        // meridian.
        double x = easting - 500000.0;
        // Southern northings carry a 10000000 m false northing, which is removed here so that y is
        // negative south of the equator.
        double y = south ? northing - 10000000.0 : northing;
        // mu is the rectifying latitude, taken from the meridian arc length.
        double mu = y / k0 / (a * (1 - e2 / 4 - 3 * e2 * e2 / 64 - 5 * e2 * e2 * e2 / 256));
        double e1 = (1 - Math.sqrt(1 - e2)) / (1 + Math.sqrt(1 - e2));
        // Footpoint latitude, from the series in e1.
        double phi1 = mu + (3 * e1 / 2 - 27 * Math.pow(e1, 3) / 32) * Math.sin(2 * mu)
                + (21 * e1 * e1 / 16 - 55 * Math.pow(e1, 4) / 32) * Math.sin(4 * mu)
                + (151 * Math.pow(e1, 3) / 96) * Math.sin(6 * mu);
        double sin = Math.sin(phi1);
        double cos = Math.cos(phi1);
        // n1 and r1 are the prime-vertical and meridian radii of curvature at the footpoint.
        double n1 = a / Math.sqrt(1 - e2 * sin * sin);
        double t1 = Math.tan(phi1) * Math.tan(phi1);
        double c1 = ep2 * cos * cos;
        double r1 = a * (1 - e2) / Math.pow(1 - e2 * sin * sin, 1.5);
        double d = x / (n1 * k0);
        double latitude = phi1 - (n1 * Math.tan(phi1) / r1) * (d * d / 2
                - (5 + 3 * t1 + 10 * c1 - 4 * c1 * c1 - 9 * ep2) * Math.pow(d, 4) / 24
                + (61 + 90 * t1 + 298 * c1 + 45 * t1 * t1 - 252 * ep2 - 3 * c1 * c1) * Math.pow(d, 6) / 720);
        double longitude = (d - (1 + 2 * t1 + c1) * Math.pow(d, 3) / 6
                + (5 - 2 * c1 + 28 * t1 - 3 * c1 * c1 + 8 * ep2 + 24 * t1 * t1) * Math.pow(d, 5) / 120) / cos;
        // Zone 33 gives (33 - 1) * 6 - 180 + 3 = 15 degrees.
        double centralMeridian = (zoneNumber - 1) * 6 - 180 + 3;
        double latitudeDegrees = Math.toDegrees(latitude);
        double longitudeDegrees = centralMeridian + Math.toDegrees(longitude);
        // Extreme offsets can push the series outside valid degrees, and such results return null
        // like a failed parse.
        if (latitudeDegrees < -90 || latitudeDegrees > 90 || longitudeDegrees < -180 || longitudeDegrees > 180) {
            return null;
        }
        return new LatLng2(latitudeDegrees, longitudeDegrees);
    }
}
