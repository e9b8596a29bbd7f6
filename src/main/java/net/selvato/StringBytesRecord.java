/*
 * Parcelable record of an id, a path, a byte payload and a source string, rebuilt through
 * TypedParcelCreator(14).
 */
package net.selvato;

import android.os.Parcel;
import android.os.Parcelable;

import common.Intrinsics;
import app.parcel.AbstractSafeParcelable;

public final class StringBytesRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringBytesRecord> CREATOR = new TypedParcelCreator(14);
    public final int id;
    public final String path;
    public final byte[] data;
    public final String source;

    /**
     * The constructor takes source before data, which is the reverse of their field ids, 4 for
     * data and 5 for source.
     */
    public StringBytesRecord(int i, String str, String str2, byte[] bArr) {
        this.id = i;
        this.path = str;
        this.data = bArr;
        this.source = str2;
    }

    @Override
    public final String toString() {
        byte[] bArr = this.data;
        // Prints the payload length rather than its bytes, e.g. a 3-byte array shows size=3 and a
        // null array shows size=null.
        return "MessageEventParcelable[" + this.id + "," + this.path + ", size=" + (bArr == null ? "null" : Integer.valueOf(bArr.length)).toString() + "]";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = Intrinsics.beginObjectHeader(parcel, 20293);
        Intrinsics.writeInt(parcel, 2, this.id);
        Intrinsics.writeString(parcel, 3, this.path);
        Intrinsics.writeByteArray(parcel, 4, this.data);
        Intrinsics.writeString(parcel, 5, this.source);
        Intrinsics.finishObjectHeader(parcel, header);
    }
}
