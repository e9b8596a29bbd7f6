/*
 * Formats positions as pairs of strings in a FormattedValue, one static builder per notation, and
 * holds the letter table that grid references are lettered from. Each builder only joins the
 * strings it is given, so no rounding or zone or band choice happens here; a '\0' direction letter
 * means none.
 */
package coordformat;

import app.address.FormattedValue;

/**
 * The grid letters of UTM and MGRS and the text pair that a grid reference is shown as: the zone
 * and band (with the MGRS square) in the first field, easting and northing in the second.
 */
public final class CoordinateFormat {
    /** The 24 grid letters, A to Z without I and O. */
    private static final char[] LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    public final int id;
    public final int flags;

    public CoordinateFormat(int id, int flags) {
        this.id = id;
        this.flags = flags;
    }

    /** Latitude bands, 100 km columns and 100 km rows all index into these letters. */
    public char[] letters() {
        return LETTERS;
    }

    /** A UTM reference, e.g. zone 33 band U: "33U" and "389123 5819456". */
    public static FormattedValue utm(char latitudeBand, String zone, String easting, String northing) {
        // The zone comes first as a String, so the band char is appended as a character rather
        // than added as a number.
        return new FormattedValue(zone + latitudeBand, easting + " " + northing);
    }

    /** An MGRS reference, e.g. "33U UU" and "89123 19456". */
    public static FormattedValue mgrs(char latitudeBand, String zone, char column, Character row, String easting, String northing) {
        // Joins zone, band, a space, then the column and row letters, e.g. zone "33", band 'U',
        // column 'U' and row 'U' give "33U UU".
        return new FormattedValue(zone + latitudeBand + " " + column + row, easting + " " + northing);
    }

    /** Degrees, minutes and seconds with hemisphere letters, e.g. "N 52° 31' 12\"". */
    public static FormattedValue dms(char latitudeDirection, String latitudeDegrees, String latitudeMinutes, String latitudeSeconds,
                                     char longitudeDirection, String longitudeDegrees, String longitudeMinutes, String longitudeSeconds) {
        // e.g. 'E', "13", "24", "36" give "E 13° 24' 36\"" for longitude.
        return new FormattedValue(
                prefix(latitudeDirection) + latitudeDegrees + "° " + latitudeMinutes + "' " + latitudeSeconds + "\"",
                prefix(longitudeDirection) + longitudeDegrees + "° " + longitudeMinutes + "' " + longitudeSeconds + "\"");
    }

    /** Degrees and decimal minutes with hemisphere letters, e.g. "N 52° 31.2'". */
    public static FormattedValue ddm(char latitudeDirection, String latitudeDegrees, String latitudeMinutes,
                                     char longitudeDirection, String longitudeDegrees, String longitudeMinutes) {
        return new FormattedValue(prefix(latitudeDirection) + latitudeDegrees + "° " + latitudeMinutes + "'",
                prefix(longitudeDirection) + longitudeDegrees + "° " + longitudeMinutes + "'");
    }

    /** Decimal degrees with hemisphere letters, e.g. "N 52.52". */
    public static FormattedValue decimalDegrees(char latitudeDirection, char longitudeDirection, String latitude, String longitude) {
        // e.g. '\0' and "52.52" give "52.52°" with no letter; 'E' and "13.40" give "E 13.40°".
        return new FormattedValue(prefix(latitudeDirection) + latitude + "°", prefix(longitudeDirection) + longitude + "°");
    }

    /** The hemisphere letter and a space, nothing when no letter was picked. */
    private static String prefix(char direction) {
        // direction + " " is string concatenation since one side is a String, giving e.g. "N ".
        return direction == '\0' ? "" : direction + " ";
    }
}
