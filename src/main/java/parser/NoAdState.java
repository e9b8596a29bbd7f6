/*
 * Reads each field as degrees, minutes and seconds into signed decimal degrees. Latitude takes N
 * and S as hemisphere letters and longitude takes E and W, and both must parse to give a LatLng2.
 */
package parser;

import app.address.FormattedValue;
import app.address.LatLng2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Degrees with optional minutes and seconds and a hemisphere letter before or after, e.g.
 * "N 52° 31' 12\"", "52° 31.2' N" or "S 33.86".
 */
public final class NoAdState implements ReadyBannerState {
    private static final Pattern NUMBER = Pattern.compile("\\d+(?:[.,]\\d+)?");

    @Override
    public LatLng2 parse(FormattedValue value) {
        Double latitude = degrees(value.latitude, 'N', 'S');
        Double longitude = degrees(value.longitude, 'E', 'W');
        if (latitude == null || longitude == null) {
            return null;
        }
        return new LatLng2(latitude, longitude);
    }

    private static Double degrees(String text, char positive, char negative) {
        String upper = text.trim().toUpperCase(Locale.US);
        // Negative when the negative letter appears anywhere or the text starts with a minus, so
        // "S 33.86" gives -33.86. A minus together with S still negates only once.
        boolean south = upper.indexOf(negative) >= 0 || upper.startsWith("-");
        // Drops this axis's letters and turns degree, minute and second marks, whitespace, plus
        // and minus into spaces, so "52° 31.2' N" leaves "52  31.2". A letter of the other axis
        // stays in and later causes rejection.
        String rest = upper.replace(String.valueOf(positive), "").replace(String.valueOf(negative), "")
                .replaceAll("[°'\"′″\\s+-]", " ").trim();
        List<Double> parts = new ArrayList<>();
        Matcher matcher = NUMBER.matcher(rest);
        int end = 0;
        while (matcher.find()) {
            // Any non-blank text between two numbers rejects the whole field.
            if (!rest.substring(end, matcher.start()).trim().isEmpty()) {
                return null;
            }
            // A decimal comma inside a number is read as a dot.
            parts.add(Double.valueOf(matcher.group().replace(',', '.')));
            end = matcher.end();
        }
        // Requires one to three numbers with nothing after the last one.
        if (parts.isEmpty() || parts.size() > 3 || !rest.substring(end).trim().isEmpty()) {
            return null;
        }
        // Degrees plus minutes/60 plus seconds/3600, so 52° 31' 12" gives 52 + 0.5167 + 0.0033 =
        // 52.52.
        double result = parts.get(0);
        if (parts.size() > 1) {
            result += parts.get(1) / 60.0;
        }
        if (parts.size() > 2) {
            result += parts.get(2) / 3600.0;
        }
        return south ? -result : result;
    }
}
