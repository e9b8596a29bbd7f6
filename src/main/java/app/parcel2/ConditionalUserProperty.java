/*
 * Holds the fields of a conditional user property and writes them into an Android Parcel inside a
 * framed header, with one numbered slot per field. An instance is built either from every field
 * value or as a copy of another instance. writeToParcel then emits the fields in a fixed id order
 * from 2 to 12, and whatever reads the parcel has to follow that order.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.Preconditions;
import app.parcel.ParcelCreator;
import app.parcelable.AbstractSafeParcelable;
import common.Intrinsics;

public final class ConditionalUserProperty extends AbstractSafeParcelable {
    /**
     * Android finds this public static CREATOR by name when it turns a parcel back into an
     * instance.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelCreator(27);
    public boolean active;
    public long creationTimestamp;
    /**
     * timedOutEvent, timeToLive and expiredEvent are final and set only in a constructor; the
     * other fields can be reassigned after construction.
     */
    public final ConfigEntry expiredEvent;
    public String name;
    public String origin;
    public final ConfigEntry timedOutEvent;
    public String triggerEventName;
    public ConfigEntry triggerEvent;
    public long triggerTimeout;
    public final long timeToLive;
    public NumericRecord value;

    public ConditionalUserProperty(String str, String str2, NumericRecord numericRecord, long j, boolean z, String str3, ConfigEntry configEntry, long j2, ConfigEntry configEntry2, long j3, ConfigEntry configEntry3) {
        this.name = str;
        this.origin = str2;
        this.value = numericRecord;
        this.creationTimestamp = j;
        this.active = z;
        this.triggerEventName = str3;
        this.timedOutEvent = configEntry;
        this.triggerTimeout = j2;
        this.triggerEvent = configEntry2;
        this.timeToLive = j3;
        this.expiredEvent = configEntry3;
    }

    /**
     * Makes a shallow copy: value and the three ConfigEntry fields end up as shared references, so
     * a change to one of those objects shows through both instances. Preconditions.checkNotNull
     * rejects a null argument before any field is read.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        Preconditions.checkNotNull(conditionalUserProperty);
        this.name = conditionalUserProperty.name;
        this.origin = conditionalUserProperty.origin;
        this.value = conditionalUserProperty.value;
        this.creationTimestamp = conditionalUserProperty.creationTimestamp;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.triggerTimeout = conditionalUserProperty.triggerTimeout;
        this.triggerEvent = conditionalUserProperty.triggerEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The int returned by beginHeader is passed to finishHeader after the last field, so every
        // field write stays between these two calls.
        int beginHeader = Intrinsics.beginHeader(parcel, 20293);
        Intrinsics.writeString(parcel, 2, this.name);
        Intrinsics.writeString(parcel, 3, this.origin);
        // The Parcelable fields at ids 4, 8, 10 and 12 get the caller's flags i unchanged.
        Intrinsics.writeParcelable(parcel, 4, this.value, i);
        Intrinsics.writeLong(parcel, 5, this.creationTimestamp);
        Intrinsics.writeBoolean(parcel, 6, this.active);
        Intrinsics.writeString(parcel, 7, this.triggerEventName);
        Intrinsics.writeParcelable(parcel, 8, this.timedOutEvent, i);
        Intrinsics.writeLong(parcel, 9, this.triggerTimeout);
        Intrinsics.writeParcelable(parcel, 10, this.triggerEvent, i);
        Intrinsics.writeLong(parcel, 11, this.timeToLive);
        Intrinsics.writeParcelable(parcel, 12, this.expiredEvent, i);
        Intrinsics.finishHeader(parcel, beginHeader);
    }
}
