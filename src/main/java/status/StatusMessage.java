/*
 * Parcelable value of two int codes and an optional message. Equality and hashing use all three
 * fields, and the parcel form numbers them 1 to 3 under a SafeParcel header.
 */
package status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.Objects;
import photo.TypedCreator;

/**
 * Two status codes with a message.
 */
public final class StatusMessage implements Parcelable {
    /**
     * TypedCreator rebuilds instances from a Parcel and must read the same ids.
     */
    public static final Parcelable.Creator<StatusMessage> CREATOR = new TypedCreator(28);
    public final int statusCode;
    public final int secondCode;
    public final String message;

    public StatusMessage(int statusCode, int secondCode, String message) {
        this.statusCode = statusCode;
        this.secondCode = secondCode;
        this.message = message;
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
        if (!(other instanceof StatusMessage)) {
            return false;
        }
        StatusMessage that = (StatusMessage) other;
        return statusCode == that.statusCode && secondCode == that.secondCode && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Objects.hash(1, 2, null) steps through 1, 32, 994 and 30814: each field multiplies the
        // running value by 31 and adds its hash, and null adds 0.
        return Objects.hash(statusCode, secondCode, message);
    }

    @Override
    public String toString() {
        return "StatusMessage(" + "statusCode=" + statusCode + ", " + "secondCode=" + secondCode + ", " + "message=" + message + ")";
    }

    /** Written as numbered fields under an object header, as TypedCreator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, statusCode);
        SafeParcelWriter.writeInt(out, 2, secondCode);
        // A null message writes no field because writeNull is false.
        SafeParcelWriter.writeString(out, 3, message, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
