/*
 * Parcelable value of one int code. Equality, hash and text all come from that code, and it is
 * parcelled as a SafeParcel object.
 */
package status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.Objects;
import photo.TypedCreator;

/**
 * A bare status code.
 */
public final class StatusCode implements Parcelable {
    /**
     * CREATOR must read back the field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<StatusCode> CREATOR = new TypedCreator(27);
    public final int statusCode;

    public StatusCode(int statusCode) {
        this.statusCode = statusCode;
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
        if (!(other instanceof StatusCode)) {
            return false;
        }
        StatusCode that = (StatusCode) other;
        return statusCode == that.statusCode;
    }

    @Override
    public int hashCode() {
        // Objects.hash(5) is 31 + 5 = 36, so equal codes always hash equally.
        return Objects.hash(statusCode);
    }

    @Override
    public String toString() {
        return "StatusCode(" + "statusCode=" + statusCode + ")";
    }

    /** Written as numbered fields under an object header, as TypedCreator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs to patch in
        // the object's length.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, statusCode);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
