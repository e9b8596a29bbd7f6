/*
 * Checks UtmConverter and MgrsConverter on one northern point (48.8584, 2.2945) and one southern
 * point (-33.8568, 151.2153). Each converter returns a FormattedValue whose latitude field carries
 * the zone label and whose longitude field carries "easting northing" in metres. assertMetres
 * splits that text on a single space and accepts each number within one metre.
 */
package geo.coords;

import static org.junit.Assert.assertEquals;

import app.address.FormattedValue;
import app.address.LatLng2;

import org.junit.Test;

public class CoordinateConvertersTest {

    private static void assertMetres(double expectedEasting, double expectedNorthing, String eastingAndNorthing) {
        String[] parts = eastingAndNorthing.split(" ");
        assertEquals(expectedEasting, Double.parseDouble(parts[0]), 1.0);
        assertEquals(expectedNorthing, Double.parseDouble(parts[1]), 1.0);
    }

    @Test
    public void utmGivesZoneBandAndWholeMetresInBothHemispheres() {
        FormattedValue paris = new UtmConverter().convert(new LatLng2(48.8584, 2.2945));
        assertEquals("31U", paris.latitude);
        assertMetres(448252.0, 5411954.9, paris.longitude);

        FormattedValue sydney = new UtmConverter().convert(new LatLng2(-33.8568, 151.2153));
        assertEquals("56H", sydney.latitude);
        assertMetres(334900.6, 6252288.8, sydney.longitude);
    }

    @Test
    public void mgrsNamesThe100KilometreSquareForOddAndEvenZones() {
        FormattedValue paris = new MgrsConverter().convert(new LatLng2(48.8584, 2.2945));
        assertEquals("31U DQ", paris.latitude);
        // MGRS keeps only the metres inside the 100 km square: the UTM figures 448252.0 and
        // 5411954.9, each taken mod 100000, give 48252.0 and 11954.9, and Sydney's likewise give
        // 34900.6 and 52288.8.
        assertMetres(48252.0, 11954.9, paris.longitude);

        FormattedValue sydney = new MgrsConverter().convert(new LatLng2(-33.8568, 151.2153));
        assertEquals("56H LH", sydney.latitude);
        assertMetres(34900.6, 52288.8, sydney.longitude);
    }
}
