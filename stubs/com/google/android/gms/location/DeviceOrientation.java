// Stand-in for Play services' DeviceOrientation: attitude quaternion, heading and its error, in degrees.
package com.google.android.gms.location;

public final class DeviceOrientation {
    private final float[] attitude;
    private final float headingDegrees;
    private final float headingErrorDegrees;
    private final float conservativeHeadingErrorDegrees;
    private final boolean hasConservativeHeadingError;
    private final long elapsedRealtimeNs;

    DeviceOrientation(float[] attitude, float headingDegrees, float headingErrorDegrees,
            float conservativeHeadingErrorDegrees, boolean hasConservativeHeadingError, long elapsedRealtimeNs) {
        this.attitude = attitude;
        this.headingDegrees = headingDegrees;
        this.headingErrorDegrees = headingErrorDegrees;
        this.conservativeHeadingErrorDegrees = conservativeHeadingErrorDegrees;
        this.hasConservativeHeadingError = hasConservativeHeadingError;
        this.elapsedRealtimeNs = elapsedRealtimeNs;
    }

    /** The attitude as a unit quaternion x, y, z, w. */
    public float[] getAttitude() { return attitude.clone(); }

    public float getHeadingDegrees() { return headingDegrees; }

    public float getHeadingErrorDegrees() { return headingErrorDegrees; }

    public float getConservativeHeadingErrorDegrees() {
        if (!hasConservativeHeadingError) throw new IllegalStateException("No conservative heading error");
        return conservativeHeadingErrorDegrees;
    }

    public boolean hasConservativeHeadingErrorDegrees() { return hasConservativeHeadingError; }

    public long getElapsedRealtimeNs() { return elapsedRealtimeNs; }
}
