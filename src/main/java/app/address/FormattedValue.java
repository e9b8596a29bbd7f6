/*
 * Pair of coordinate strings that can be turned into a LatLng2 by trying a fixed chain of parsers,
 * plus value equality and Parcel support. resolveLatLng builds fresh parser instances on each call
 * and hands this whole object to each parser. Both strings must be present, because hashCode
 * dereferences them.
 */
package app.address;

import common.w_2;
import common.y_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import coordformat.CoordinateFormat;

import java.util.Arrays;

import kotlin.Result;

import app.location3.LocationParcelCreator;

import parser.ReadyBannerState;
import parser.LoadedBannerState;
import parser.NoAdState;
import parser.EmptyBannerState;

public final class FormattedValue implements Parcelable {
    /**
     * Static, so one CoordinateFormat is shared by every instance.
     */
    public static final CoordinateFormat formatter = new CoordinateFormat(20, 0);
    public final String latitude;
    public final String longitude;

    public static final Parcelable.Creator<FormattedValue> CREATOR = new LocationParcelCreator(20);

    public FormattedValue(String latitude, String longitude) {
        w_2.g(latitude, "latitude");
        w_2.g(longitude, "longitude");
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Tries each parser in turn and returns the first non-null result.
    public final LatLng2 resolveLatLng() {
        // Order sets priority: LoadedBannerState is asked first, then NoAdState, then
        // EmptyBannerState. Once an earlier parser returns a LatLng2, the later ones never run.
        ReadyBannerState[] computeStateList = {new LoadedBannerState(), new NoAdState(), new EmptyBannerState()};
        Iterator iterator = new ArrayList(Arrays.asList(computeStateList)).iterator();
        while (iterator.hasNext()) {
            ReadyBannerState eval = (ReadyBannerState) iterator.next();
            Object wrappedException;
            try {
                // Throwable is caught, so any throw from parse, including an Error, is absorbed
                // and the loop can move on to the next parser.
                wrappedException = eval.parse(this);
            } catch (Throwable throwable) {
                wrappedException = y_2.l(throwable);
            }
            // Failed results are skipped like null ones. If no parser yields a LatLng2, the method
            // returns null.
            if (!(wrappedException instanceof Result.Failure)) {
                // parse must yield a LatLng2, null or a failure; any other type throws
                // ClassCastException on this cast.
                LatLng2 latLng2 = (LatLng2) wrappedException;
                if (latLng2 != null) {
                    return latLng2;
                }
            }
        }
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof FormattedValue))
            return false;
        FormattedValue otherFormattedValue = (FormattedValue) o;
        return w_2.a(this.latitude, otherFormattedValue.latitude) && w_2.a(this.longitude, otherFormattedValue.longitude);
    }

    @Override
    public final int hashCode() {
        return (this.latitude.hashCode() * 31) + this.longitude.hashCode();
    }

    @Override
    public final String toString() {
        return "MLatLngString(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        w_2.g(out, "out");
        // Written in field order, so the creator must read latitude before longitude.
        out.writeString(this.latitude);
        out.writeString(this.longitude);
    }
}
