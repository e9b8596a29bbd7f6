/*
 * Holds four optional pieces of address text as a Parcelable value. Each piece may be null, and
 * equals, hashCode and the parcel writer all take them in the constructor's order (cityPostcode,
 * state, country, street), which is also the order that LocationParcelCreator id 1 reads them.
 */
package app.location3;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import strings.HashUtils;

public final class LocationAddress implements Parcelable {
    public static final Parcelable.Creator<LocationAddress> CREATOR = new LocationParcelCreator(1);
    public final String cityPostcode;
    public final String country;
    public final String state;
    public final String streetWithHouseNumber;

    /**
     * There are no null checks, so any or all parts may be null; note that the parameter order
     * differs from the field declaration order above.
     */
    public LocationAddress(String cityPostcode, String state, String country, String streetWithHouseNumber) {
        this.cityPostcode = cityPostcode;
        this.state = state;
        this.country = country;
        this.streetWithHouseNumber = streetWithHouseNumber;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationAddress)) {
            return false;
        }
        LocationAddress locationAddress = (LocationAddress) obj;
        if (Intrinsics.areEqual(this.cityPostcode, locationAddress.cityPostcode) && Intrinsics.areEqual(this.state, locationAddress.state) && Intrinsics.areEqual(this.country, locationAddress.country) && Intrinsics.areEqual(this.streetWithHouseNumber, locationAddress.streetWithHouseNumber)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String cityPostcode = this.cityPostcode;
        int i = 0;
        // Null parts add 0, so an address with every part null hashes to 0; with only
        // streetWithHouseNumber set to "a", the result is 97, because the three leading zeros stay
        // zero through each multiply by 31.
        int result = (cityPostcode == null ? 0 : cityPostcode.hashCode()) * 31;
        String state = this.state;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        String country = this.country;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        String streetWithHouseNumber = this.streetWithHouseNumber;
        if (streetWithHouseNumber != null) {
            i = streetWithHouseNumber.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocationAddress(cityPostcode=");
        sb.append(this.cityPostcode);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", streetWithHouseNumber=");
        // The street value and the closing parenthesis are handed to HashUtils.appendSuffixed,
        // whose result is the returned string.
        return HashUtils.appendSuffixed(sb, this.streetWithHouseNumber, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must match the four readString calls in creator case 1, which feed the
        // constructor from left to right.
        parcel.writeString(this.cityPostcode);
        parcel.writeString(this.state);
        parcel.writeString(this.country);
        parcel.writeString(this.streetWithHouseNumber);
    }
}
