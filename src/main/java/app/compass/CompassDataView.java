/*
 * Immutable display data for the compass screen: current and destination positions as
 * FormattedValue, the distance heading and text, and whether a target location is set. Only
 * distanceTitle is null-checked at construction, equality compares all five fields in turn, and
 * toString prints them all.
 */
package app.compass;

import common.Intrinsics;

import app.address.FormattedValue;

import strings.HashUtils;

public final class CompassDataView {

    public final FormattedValue currentLatLng;
    public final FormattedValue destinationLatLng;
    public final String distanceTitle;
    public final String distance;
    public final boolean hasTargetLocation;

    public CompassDataView(
            FormattedValue currentLatLng,
            FormattedValue destinationLatLng,
            String distanceTitle,
            String distance,
            boolean hasTargetLocation
    ) {
        // The other reference arguments are stored without any check.
        Intrinsics.checkNotNullParameter(distanceTitle, "distanceTitle");
        this.currentLatLng = currentLatLng;
        this.destinationLatLng = destinationLatLng;
        this.distanceTitle = distanceTitle;
        this.distance = distance;
        this.hasTargetLocation = hasTargetLocation;
    }

    public final int hashCode() {
        // Starts from currentLatLng's hash times 31 plus destinationLatLng's hash, multiplies by
        // 31, then folds in distanceTitle and distance through HashUtils.combineHash with 31. It
        // finally adds 1231 or 1237 for hasTargetLocation, the same pair Boolean.hashCode uses.
        // Both position values must be non-null here.
        return HashUtils.combineHash(this.distance, HashUtils.combineHash(this.distanceTitle, (this.destinationLatLng.hashCode() + (this.currentLatLng.hashCode() * 31)) * 31, 31), 31) + (this.hasTargetLocation ? 1231 : 1237);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompassDataView)) return false;
        CompassDataView that = (CompassDataView) other;
        if (!Intrinsics.areEqual(this.currentLatLng, that.currentLatLng)) return false;
        if (!Intrinsics.areEqual(this.destinationLatLng, that.destinationLatLng)) return false;
        if (!Intrinsics.areEqual(this.distanceTitle, that.distanceTitle)) return false;
        if (!Intrinsics.areEqual(this.distance, that.distance)) return false;
        return this.hasTargetLocation == that.hasTargetLocation;
    }

    public final String toString() {
        FormattedValue formattedValue = currentLatLng;
        FormattedValue formattedValue2 = destinationLatLng;
        String s = distanceTitle;
        return "CompassDataView(currentLatLng=" + formattedValue + ", destinationLatLng=" + formattedValue2 + ", distanceTitle=" + s + ", distance=" + distance + ", hasTargetLocation=" + hasTargetLocation + ")";
    }
}
