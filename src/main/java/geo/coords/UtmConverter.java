/*
 * Converts latitude and longitude to UTM on the WGS84 ellipsoid using the transverse Mercator
 * series. computeUtm writes the zone, band index, easting and northing into instance fields, which
 * convert and MgrsConverter read right after. The fields hold only the latest call's result, so
 * each read must follow its own computeUtm call on the same instance.
 */
package geo.coords;

import app.address.FormattedValue;
import app.address.LatLng2;

import coordformat.CoordinateFormat;

import runtime.RuntimeChecks;

public class UtmConverter implements CoordinateConverter {
    public static final CoordinateFormat gridSetTable;
    public static final char[] letters;
    public double easting;
    public final double eccentricity;
    public final double eccentricitySquared;
    public double northing;
    public final double secondEccentricitySquared;
    public int zoneNumber;
    public int latBandIndex;

    static {
        gridSetTable = new CoordinateFormat(19, 0);
        letters = new char[]{
                'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
                'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
        };
    }

    /**
     * Derives the constants once per instance: a semi-minor axis of about 6356752 m, a first
     * eccentricity of about 0.0818, its square about 0.00669, and a second eccentricity squared of
     * about 0.00674.
     */
    public UtmConverter() {
        // WGS84 ellipsoid: semi-major axis 6378137 m, inverse flattening 298.2572236
        final double b = (1 - 1 / 298.2572236) * 6.378137E06;
        eccentricity = Math.sqrt(1 - Math.pow(b, 2.0) / Math.pow(6.378137E06, 2.0));
        final double r1 = b / 6.378137E06;
        eccentricitySquared = 1 - r1 * r1;
        secondEccentricitySquared = eccentricity * eccentricity / (1 - Math.pow(eccentricity, 2.0));
    }

    @Override
    public FormattedValue convert(LatLng2 latLng) {
        RuntimeChecks.checkArgumentNotNull(latLng, "latLng");
        computeUtm(latLng.latitude, latLng.longitude);
        CoordinateFormat formatter = FormattedValue.formatter;
        // Easting and northing are truncated with an int cast, not rounded, so 500000.9 prints as
        // 500000.
        return CoordinateFormat.utm(
                letters[latBandIndex],
                String.valueOf(zoneNumber),
                String.valueOf((int) easting),
                String.valueOf((int) northing)
        );
    }

    public final void computeUtm(double latitude, double longitude) {
        final double phi = latitude * 3.1415926535897932d / 180;
        final double lng = longitude;
        // Zones are six degrees wide and counted from 180 W. For example, longitude 13.4 gives
        // floor(193.4/6)+1 = 33, whose central meridian is 15.
        final double zoneNumber = Math.floor((longitude + 180) / 6) + 1;
        final double lngOrigin = (zoneNumber - 1) * 6 - 180 + 3;
        double utmBand = 0;
        // Bands are eight degrees wide, counted from -80. For example, latitude 52.5 gives
        // floor(132.5/8)+2 = 18, letter U. A latitude of -80 or below, exactly 72 or exactly 84
        // leaves index 0, letter A.
        if (latitude > -80 && latitude < 72) {
            utmBand = Math.floor((latitude + 80) / 8) + 2;
        } else if (latitude > 72 && latitude < 84) {
            utmBand = 21;
        } else if (latitude > 84) {
            utmBand = 23;
        }
        // The prime-vertical radius of curvature at phi. t, c and a are the series' T, C and A
        // terms, where a is the longitude offset from the central meridian in radians, scaled by
        // cos phi.
        final double n = 6.378137E06 / Math.sqrt(1 - Math.pow((eccentricity * Math.sin(phi)), 2));
        final double t = Math.pow(Math.tan(phi), 2);
        final double c = Math.pow(Math.cos(phi), 2) * secondEccentricitySquared;
        final double a = Math.cos(phi) * ((lng - lngOrigin) * 3.1415926535897932d / 180);
        // Meridional arc length from the equator to phi
        final double e2 = eccentricitySquared;
        final double m1 = (1.0 - ((e2 * 5.0 / 256.0 + 0.046875) * e2 + 0.25) * e2) * phi
                - ((e2 * 45.0 / 1024.0 + 0.09375) * e2 + 0.375) * e2 * Math.sin(2.0 * phi);
        final double m = ((45.0 * e2 / 1024.0 + 0.05859375) * (e2 * e2) * Math.sin(phi * 4.0) + m1
                - e2 * e2 * e2 * 0.011393229166666666 * Math.sin(phi * 6.0)) * 6.378137E06;
        final double h = (a * a);
        final double t2 = t * t;
        // Transverse Mercator series with scale factor 0.9996 and false easting 500000 m
        double utmEasting = (((72.0 * c + (5.0 - 18.0 * t + t2) - secondEccentricitySquared * 58.0) * h / 120.0
                + (1.0 - t + c) / 6.0) * h + 1.0) * (n * 0.9996 * a) + 500000;
        final double utmNorthing = ((((c * 600.0 + (61.0 - t * 58.0 + t2) - secondEccentricitySquared * 330.0) * h
                / 720.0 + (4.0 * c * c + (9.0 * c + (5.0 - t))) / 24.0) * h + 0.5) * h * (Math.tan(phi) * n) + m)
                * 0.9996;
        double n1;
        if (utmNorthing < 0) {
            // Southern hemisphere false northing
            n1 = utmNorthing + 10000000;
        } else {
            n1 = utmNorthing;
        }
        this.zoneNumber = (int) zoneNumber;
        this.latBandIndex = (int) utmBand;
        this.easting = utmEasting;
        this.northing = n1;
    }
}
