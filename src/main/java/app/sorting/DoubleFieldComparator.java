/*
 * Orders LocationDetail items by their distanceTo value from the coordinate of a reference
 * Location2. compare computes one value per item from scoreSource.coordinate.latLng and hands the
 * pair to Intrinsics.compareNullable, and the mode decides which item's value goes first. When the
 * reference, its coordinate or its latLng is null, both values are null and the result rests on
 * compareNullable alone.
 */
package app.sorting;

import common.Intrinsics;

import java.util.Comparator;

import app.location3.LocationDetail;

import app.address.Altitude;
import app.address.LatLng2;
import app.address.Location2;

public final class DoubleFieldComparator implements Comparator {
    public final int mode;
    public final Location2 scoreSource;

    public DoubleFieldComparator(Location2 location, int i) {
        this.mode = i;
        this.scoreSource = location;
    }

    // Mode 0 orders by ascending value, any other mode by descending value.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int mode = this.mode;
        Location2 location2 = this.scoreSource;
        Double secondDistance = null;
        // secondDistance starts as null here, so it stays null when the reference chain breaks.
        switch (mode) {
            case 0: {
                LocationDetail locationDetail = (LocationDetail) obj;
                Altitude altitude;
                LatLng2 latLng;
                Double firstDistance;
                // Whenever the reference has a latLng, each compared item needs a non-null
                // coordinate, or reading its latLng throws NullPointerException.
                if (location2 != null && (altitude = location2.coordinate) != null && (latLng = altitude.latLng) != null) {
                    firstDistance = latLng.distanceTo(locationDetail.coordinate.latLng);
                } else {
                    firstDistance = null;
                }
                LocationDetail locationDetail2 = (LocationDetail) obj2;
                if (location2 != null) {
                    Altitude altitude2 = location2.coordinate;
                    if (altitude2 != null) {
                        LatLng2 latLng2 = altitude2.latLng;
                        if (latLng2 != null) {
                            secondDistance = latLng2.distanceTo(locationDetail2.coordinate.latLng);
                        }
                    }
                }
                return Intrinsics.compareNullable(firstDistance, secondDistance);
            }
            default: {
                // Swapping the arguments reverses the order. With item A at 2.0 and item B at 5.0,
                // mode 0 compares (2.0, 5.0) and puts A first, while any other mode compares (5.0,
                // 2.0) and puts B first.
                LocationDetail locationDetail3 = (LocationDetail) obj2;
                Altitude altitude3;
                LatLng2 latLng3;
                Double firstDistance;
                if (location2 != null && (altitude3 = location2.coordinate) != null && (latLng3 = altitude3.latLng) != null) {
                    firstDistance = latLng3.distanceTo(locationDetail3.coordinate.latLng);
                } else {
                    firstDistance = null;
                }
                LocationDetail locationDetail4 = (LocationDetail) obj;
                if (location2 != null) {
                    Altitude altitude4 = location2.coordinate;
                    if (altitude4 != null) {
                        LatLng2 latLng4 = altitude4.latLng;
                        if (latLng4 != null) {
                            secondDistance = latLng4.distanceTo(locationDetail4.coordinate.latLng);
                        }
                    }
                }
                return Intrinsics.compareNullable(firstDistance, secondDistance);
            }
        }
    }
}
