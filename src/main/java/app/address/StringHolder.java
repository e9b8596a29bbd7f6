/*
 * SourceInfo carrying a single required name string. Equality, hash and parcel form all derive
 * from that string alone, so two holders with the same name are interchangeable.
 */
package app.address;

import common.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.location3.LocationParcelCreator;

import provider.SourceInfoDefaults;

public final class StringHolder implements SourceInfo {
    /**
     * Must be non-null, because hashCode calls its hashCode directly.
     */
    public final String deviceName;

    public static final Parcelable.Creator<StringHolder> CREATOR = new LocationParcelCreator(23);

    public StringHolder(String name) {
        w_2.g(name, "name");
        this.deviceName = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof StringHolder))
            return false;
        StringHolder otherStringHolder = (StringHolder) o;
        return w_2.a(this.deviceName, otherStringHolder.deviceName);
    }

    @Override
    public final int hashCode() {
        return this.deviceName.hashCode();
    }

    @Override
    public final String toString() {
        return "Bluetooth(name=" + this.deviceName + ')';
    }

    @Override
    public final String displayName() {
        return SourceInfoDefaults.displayName(this);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        w_2.g(out, "out");
        // The parcel form is just the name, so the creator rebuilds the holder from one string.
        out.writeString(this.deviceName);
    }
}
