// Stand-in for Play services' LocationRequest: the interval, distance and priority of fused updates.
package com.google.android.gms.location;

public final class LocationRequest {
    public final long intervalMillis;
    public final long minUpdateIntervalMillis;
    public final float minUpdateDistanceMeters;
    public final int priority;

    LocationRequest(long intervalMillis, long minUpdateIntervalMillis, float minUpdateDistanceMeters, int priority) {
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
        this.priority = priority;
    }

    public long getIntervalMillis() { return intervalMillis; }

    public long getMinUpdateIntervalMillis() { return minUpdateIntervalMillis; }

    public float getMinUpdateDistanceMeters() { return minUpdateDistanceMeters; }

    public int getPriority() { return priority; }

    /**
     * This stub's Builder keeps only interval, minimum interval, distance and priority, while the
     * public Builder also sets duration, maximum updates, granularity, waiting for an accurate fix
     * and more.
     */
    public static final class Builder {
        private long intervalMillis;
        private long minUpdateIntervalMillis = -1;
        private float minUpdateDistanceMeters;
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;

        public Builder(long intervalMillis) {
            setIntervalMillis(intervalMillis);
        }

        public Builder setIntervalMillis(long intervalMillis) {
            if (intervalMillis < 0) throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
            this.intervalMillis = intervalMillis;
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            if (minUpdateIntervalMillis < -1) throw new IllegalArgumentException("minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL");
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public Builder setMinUpdateDistanceMeters(float minUpdateDistanceMeters) {
            if (minUpdateDistanceMeters < 0) throw new IllegalArgumentException("minUpdateDistanceMeters must be greater than or equal to 0");
            this.minUpdateDistanceMeters = minUpdateDistanceMeters;
            return this;
        }

        public Builder setPriority(int priority) {
            if (priority != Priority.PRIORITY_HIGH_ACCURACY && priority != Priority.PRIORITY_BALANCED_POWER_ACCURACY
                    && priority != Priority.PRIORITY_LOW_POWER && priority != Priority.PRIORITY_PASSIVE) {
                throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
            }
            this.priority = priority;
            return this;
        }

        public LocationRequest build() {
            long minInterval = minUpdateIntervalMillis == -1 ? intervalMillis : Math.min(minUpdateIntervalMillis, intervalMillis);
            return new LocationRequest(intervalMillis, minInterval, minUpdateDistanceMeters, priority);
        }
    }
}
