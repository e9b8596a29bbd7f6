/*
 * A value type for one orientation reading; it equals another reading exactly when both angles
 * match.
 */
package sensors;

/**
 * One reading of the orientation sensors: the heading in degrees clockwise from north, and the
 * second angle the compass shows (the tilt of the phone, in degrees).
 */
public final class SensorData {
    public final float heading;
    public final float secondaryAngle;

    public SensorData(float heading, float secondaryAngle) {
        this.heading = heading;
        this.secondaryAngle = secondaryAngle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SensorData)) {
            return false;
        }
        SensorData that = (SensorData) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches hashCode, which uses floatToIntBits.
        return Float.compare(heading, that.heading) == 0 && Float.compare(secondaryAngle, that.secondaryAngle) == 0;
    }

    @Override
    public int hashCode() {
        // The sum wraps on int overflow; equal readings always give equal bits and so equal
        // hashes.
        return 31 * Float.floatToIntBits(heading) + Float.floatToIntBits(secondaryAngle);
    }

    @Override
    public String toString() {
        return "SensorData(heading=" + heading + ", secondaryAngle=" + secondaryAngle + ")";
    }
}
