/*
 * Carries eleven ready-to-show strings for a shared location; the constructor only assigns them
 * and the fields are final, so an instance never changes once built.
 */
package display;

/**
 * A location's details as the share text shows them: each value already formatted for display,
 * with the title the shared text gets.
 */
public final class FormattedLocation {
    public final String title;
    public final String latitude;
    public final String longitude;
    public final String altitude;
    /** The elevation looked up for the reading's coordinates. */
    public final String elevation;
    public final String readDate;
    public final String source;
    public final String street;
    public final String city;
    public final String state;
    public final String country;

    /**
     * All eleven parameters are Strings in field order, so swapping two still compiles and puts a
     * value under the wrong label in the share text; pass them in the order the fields are
     * declared.
     */
    public FormattedLocation(String title, String latitude, String longitude, String altitude, String elevation, String readDate, String source,
                             String street, String city, String state, String country) {
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.elevation = elevation;
        this.readDate = readDate;
        this.source = source;
        this.street = street;
        this.city = city;
        this.state = state;
        this.country = country;
    }
}
