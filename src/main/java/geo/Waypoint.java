package geo;

import timestamps.Timestamp;

/** A point read from a track file; name, time and elevation are null when the file has none. */
public final class Waypoint {
    public final double latitude;
    public final double longitude;
    public final String name;
    public final Timestamp time;
    public final Double elevation;

    public Waypoint(double latitude, double longitude, String name, Timestamp time, Double elevation) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.time = time;
        this.elevation = elevation;
    }
}
