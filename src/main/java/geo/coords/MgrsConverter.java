/*
 * Extends UtmConverter to produce MGRS. It reuses computeUtm for the zone, band, easting and
 * northing, then derives the 100 km square's column and row letters and trims both coordinates to
 * five digits within that square.
 */
package geo.coords;

import app.address.FormattedValue;
import app.address.LatLng2;

import kotlin.math.MathKt;

import coordformat.CoordinateFormat;

import java.util.Arrays;

import runtime.RuntimeChecks;

public final class MgrsConverter extends UtmConverter {

    @Override
    public final FormattedValue convert(LatLng2 latLng) {
        RuntimeChecks.checkArgumentNotNull(latLng, "latLng");
        final double getter500km = 100000.0;
        computeUtm(latLng.latitude, latLng.longitude);
        // The column index is floor(easting/100000 + 8*(zone-1)) mod 24, shifted down by one with
        // wrap. For example, easting 500000 in zone 33 gives 261 % 24 = 21, then (21+23) % 24 =
        // 20.
        int col = ((int) Math.floor((easting / getter500km) + 8 * (zoneNumber - 1)) %
                24 + 23) % 24;
        char get100kID = UtmConverter.gridSetTable.letters()[col];
        int row = (int) Math.floor(northing / getter500km);
        if (zoneNumber % 2 == 0) {
            row += 5;
        }
        // Reduces row to the range 0..19. For northing 5500000 in odd zone 33, 55 becomes 15,
        // while in even zone 32 the +5 makes 60 and then 0.
        row -= (int) (Math.floor(row / 20.0) * 20);
        Character rowChar = UtmConverter.gridSetTable.letters()[row];
        String eastingStr = toFiveDigits(easting);
        String northingStr = toFiveDigits(northing);
        CoordinateFormat formatter = FormattedValue.formatter;
        return CoordinateFormat.mgrs(
                UtmConverter.gridSetTable.letters()[latBandIndex], String.valueOf(zoneNumber),
                get100kID,
                rowChar,
                eastingStr,
                northingStr
        );
    }

    /**
     * Keeps num modulo 100000, then rounds and left-pads it to five digits. For example, 1234.2
     * gives 01234, while 99999.6 rounds to 100000 and keeps its last five digits, 00000.
     */
    public static String toFiveDigits(double num) {
        Object value = MathKt.roundToInt(num - Math.floor(num / 100000.0) * 100000.0);
        String format = String.format("%d", Arrays.copyOf(new Object[]{value}, 1));
        RuntimeChecks.checkResultNotNull(format, "format(...)");
        if (format.length() < 5) {
            format = String.format("00000%s", Arrays.copyOf(new Object[]{format}, 1));
            RuntimeChecks.checkResultNotNull(format, "format(...)");
        }
        String substring = format.substring(format.length() - 5);
        RuntimeChecks.checkResultNotNull(substring, "substring(...)");
        return substring;
    }
}
