/*
 * An immutable, parcelable value of five strings and a boolean, with value equality over all six
 * fields. writeToParcel writes it out and the TypedCreator held in CREATOR rebuilds it, so the two
 * sides must agree on the order and type of each value.
 */
package info;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;
import photo.TypedCreator;

/**
 * Five texts describing an item and a flag.
 */
public final class InfoRecord implements Parcelable {
    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<InfoRecord> CREATOR = new TypedCreator(2);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final boolean flag;

    public InfoRecord(String first, String second, String third, String fourth, String fifth, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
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
        if (!(other instanceof InfoRecord)) {
            return false;
        }
        InfoRecord that = (InfoRecord) other;
        // Strings are compared with Objects.equals, so two null texts count as equal; hashCode
        // covers the same six fields so that it stays consistent with this.
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(third, that.third) && Objects.equals(fourth, that.fourth) && Objects.equals(fifth, that.fifth) && flag == that.flag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third, fourth, fifth, flag);
    }

    @Override
    public String toString() {
        return "InfoRecord(" + "first=" + first + ", " + "second=" + second + ", " + "third=" + third + ", " + "fourth=" + fourth + ", " + "fifth=" + fifth + ", " + "flag=" + flag + ")";
    }

    /** Written in the order TypedCreator reads them back. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(first);
        out.writeString(second);
        out.writeString(third);
        out.writeString(fourth);
        out.writeString(fifth);
        // The flag is written as an int, 1 for true and 0 for false, after the five strings, so it
        // is the last value read back.
        out.writeInt(flag ? 1 : 0);
    }
}
