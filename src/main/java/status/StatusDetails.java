/*
 * Parcelable status value: a code, two texts, an optional nested StatusDetails and an optional
 * binder. Equality, hash and toString cover all five fields and recurse into nested. The recursion
 * ends because a final nested object must exist before its outer object, so no cycle can form.
 */
package status;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.Objects;
import photo.TypedCreator;

/**
 * A status with its code, two texts, an optional nested status and an optional binder.
 */
public final class StatusDetails implements Parcelable {
    /**
     * TypedCreator rebuilds instances from a Parcel and must read ids 1 to 5 as they are written
     * below.
     */
    public static final Parcelable.Creator<StatusDetails> CREATOR = new TypedCreator(29);
    public final int statusCode;
    public final String firstText;
    public final String secondText;
    public final StatusDetails nested;
    public final IBinder binder;

    public StatusDetails(int statusCode, String firstText, String secondText, StatusDetails nested, IBinder binder) {
        this.statusCode = statusCode;
        this.firstText = firstText;
        this.secondText = secondText;
        this.nested = nested;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusDetails)) {
            return false;
        }
        StatusDetails that = (StatusDetails) other;
        // Objects.equals accepts a null text, nested status or binder, and two nulls count as
        // equal.
        return statusCode == that.statusCode && Objects.equals(firstText, that.firstText) && Objects.equals(secondText, that.secondText) && Objects.equals(nested, that.nested) && Objects.equals(binder, that.binder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, firstText, secondText, nested, binder);
    }

    @Override
    public String toString() {
        return "StatusDetails(" + "statusCode=" + statusCode + ", " + "firstText=" + firstText + ", " + "secondText=" + secondText + ", " + "nested=" + nested + ", " + "binder=" + binder + ")";
    }

    /** Written as numbered fields under an object header, as TypedCreator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, statusCode);
        // With writeNull false, a null text, nested status or binder writes no field at all, so
        // the reader sees that field as absent.
        SafeParcelWriter.writeString(out, 2, firstText, false);
        SafeParcelWriter.writeString(out, 3, secondText, false);
        // flags are passed on so the nested status is written with the same parcel flags.
        SafeParcelWriter.writeParcelable(out, 4, nested, flags, false);
        SafeParcelWriter.writeIBinder(out, 5, binder, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
