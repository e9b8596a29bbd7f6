/*
 * Immutable postal address value: six optional text parts plus a required
 * android.location.Address, with value-based equality and Parcel support. equals, hashCode and
 * toString all cover the same seven fields, so two instances built from the same parts compare
 * equal and hash alike. writeToParcel fixes the field order that the creator must read back in.
 */
package app.address;

import common.w_2;

import android.location.Address;
import android.os.Parcel;
import android.os.Parcelable;

import app.location3.LocationParcelCreator;

public final class AddressData implements Parcelable {
    /**
     * Instances are rebuilt through this creator, which has to consume the values in exactly the
     * order writeToParcel emits them.
     */
    public static final Parcelable.Creator<AddressData> CREATOR = new LocationParcelCreator(16);
    public final String country;
    public final String state;
    public final String city;
    public final String postcode;
    public final String street;
    public final String houseNumber;
    /**
     * Must not be null, because hashCode calls its hashCode directly; the six strings above may be
     * null.
     */
    public final Address legacyAddress;

    public AddressData(String country, String state, String city, String postcode, String street, String houseNumber, Address legacyAddress) {
        w_2.g(legacyAddress, "legacyAddress");
        this.country = country;
        this.state = state;
        this.city = city;
        this.postcode = postcode;
        this.street = street;
        this.houseNumber = houseNumber;
        this.legacyAddress = legacyAddress;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AddressData))
            return false;
        AddressData otherAddressData = (AddressData) o;
        // Fields are compared in declaration order and the check stops at the first one that
        // differs. legacyAddress counts toward equality like any text part.
        return w_2.a(this.country, otherAddressData.country) && w_2.a(this.state, otherAddressData.state) && w_2.a(this.city, otherAddressData.city) && w_2.a(this.postcode, otherAddressData.postcode) && w_2.a(this.street, otherAddressData.street) && w_2.a(this.houseNumber, otherAddressData.houseNumber) && w_2.a(this.legacyAddress, otherAddressData.legacyAddress);
    }

    @Override
    public final int hashCode() {
        String countryHashCode = this.country;
        // The fields are folded in declaration order with multiplier 31, and a null string
        // contributes 0. When all six strings are null, every step stays 0 and the result is just
        // legacyAddress.hashCode().
        int countryHashCodeValue = (countryHashCode == null ? 0 : ((Object) countryHashCode).hashCode());
        String stateHashCode = this.state;
        int stateHashCodeValue = (countryHashCodeValue * 31) + (stateHashCode == null ? 0 : ((Object) stateHashCode).hashCode());
        String cityHashCode = this.city;
        int cityHashCodeValue = (stateHashCodeValue * 31) + (cityHashCode == null ? 0 : ((Object) cityHashCode).hashCode());
        String postcodeHashCode = this.postcode;
        int postcodeHashCodeValue = (cityHashCodeValue * 31) + (postcodeHashCode == null ? 0 : ((Object) postcodeHashCode).hashCode());
        String streetHashCode = this.street;
        int streetHashCodeValue = (postcodeHashCodeValue * 31) + (streetHashCode == null ? 0 : ((Object) streetHashCode).hashCode());
        String houseNumberHashCode = this.houseNumber;
        return (((streetHashCodeValue * 31) + (houseNumberHashCode != null ? ((Object) houseNumberHashCode).hashCode() : 0)) * 31) + this.legacyAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "MAddress(country=" + this.country + ", state=" + this.state + ", city=" + this.city + ", postcode=" + this.postcode + ", street=" + this.street + ", houseNumber=" + this.houseNumber + ", legacyAddress=" + this.legacyAddress + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        w_2.g(out, "out");
        // Each string goes through writeString, which accepts null, so absent parts survive the
        // round trip without a separate flag. The Address is written with writeParcelable, which
        // stores its class name too.
        out.writeString(this.country);
        out.writeString(this.state);
        out.writeString(this.city);
        out.writeString(this.postcode);
        out.writeString(this.street);
        out.writeString(this.houseNumber);
        out.writeParcelable(this.legacyAddress, i);
    }
}
