/*
 * Builds a comma-separated address line from a location's AddressData. Street with house number,
 * and postcode with city, are each joined by a space. Every non-blank part is then trimmed and
 * added in order.
 */
package app.format;

import app.address.AddressData;
import app.address.Location2;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the address of a location on one line.
 */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    /**
     * "Street number, postcode city, state, country", leaving out the parts that are missing; null
     * when the location has no address or the address has no part at all.
     */
    public static String formatAddress(Location2 location) {
        AddressData address = location.address;
        if (address == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        addPart(parts, join(address.street, address.houseNumber));
        addPart(parts, join(address.postcode, address.city));
        addPart(parts, address.state);
        addPart(parts, address.country);
        // Example: street "Main St", no number, city "Town" and the rest null gives "Main St,
        // Town".
        return parts.isEmpty() ? null : String.join(", ", parts);
    }

    private static String join(String first, String second) {
        if (isBlank(first)) {
            // When the first part is blank, second is returned as it is, even if blank or null,
            // and addPart then skips it.
            return second;
        }
        return isBlank(second) ? first : first.trim() + " " + second.trim();
    }

    private static void addPart(List<String> parts, String part) {
        if (!isBlank(part)) {
            parts.add(part.trim());
        }
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
