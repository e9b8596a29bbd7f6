// Stand-in for Play services' DeviceOrientationRequest: the sampling period of fused orientation updates.
package com.google.android.gms.location;

public final class DeviceOrientationRequest {
    private final long samplingPeriodMicros;

    DeviceOrientationRequest(long samplingPeriodMicros) {
        this.samplingPeriodMicros = samplingPeriodMicros;
    }

    public long getSamplingPeriodMicros() { return samplingPeriodMicros; }

    public static final class Builder {
        private long samplingPeriodMicros;

        public Builder(long samplingPeriodMicros) {
            setSamplingPeriodMicros(samplingPeriodMicros);
        }

        public Builder setSamplingPeriodMicros(long samplingPeriodMicros) {
            if (samplingPeriodMicros < 0 || samplingPeriodMicros == Long.MAX_VALUE) {
                throw new IllegalArgumentException("Invalid interval: " + samplingPeriodMicros
                        + " should be greater than or equal to 0. Note: Long.MAX_VALUE is not a valid interval.");
            }
            this.samplingPeriodMicros = samplingPeriodMicros;
            return this;
        }

        public DeviceOrientationRequest build() {
            return new DeviceOrientationRequest(samplingPeriodMicros);
        }
    }
}
