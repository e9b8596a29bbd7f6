/*
 * Parcelable pair of optional texts. Equality tolerates null on both sides, and each text is
 * parcelled as field 1 or 2 under a SafeParcel object header.
 */
package status;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.Objects;
import photo.TypedCreator;

/**
 * Two texts.
 */
public final class StringPair implements Parcelable {
    /**
     * TypedCreator rebuilds instances and must read ids 1 and 2 as they are written below.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new TypedCreator(26);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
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
        if (!(other instanceof StringPair)) {
            return false;
        }
        StringPair that = (StringPair) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        // Two nulls hash to 961, which is 31 times (31 + 0) plus 0.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        // Null texts print as "null", so StringPair(null, null) and StringPair("null", "null")
        // print alike but are not equal.
        return "StringPair(" + "first=" + first + ", " + "second=" + second + ")";
    }

    /** Written as numbered fields under an object header, as TypedCreator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, first, false);
        // With writeNull false, a null text leaves its field out of the parcel.
        SafeParcelWriter.writeString(out, 2, second, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
