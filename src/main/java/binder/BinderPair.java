/*
 * Carries a flag and two binders across processes as a safe parcel. writeToParcel writes them as
 * fields 1, 2 and 3 under one object header. The TypedCreator given as CREATOR reads them back, so
 * these field numbers are the contract between the two sides. Equality and hashing take in all
 * three values, each binder compared through Objects.equals.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.Objects;
import photo.TypedCreator;

/**
 * A flag with two binders.
 */
public final class BinderPair implements Parcelable {
    /**
     * The shared TypedCreator built with id 25 rebuilds this class.
     */
    public static final Parcelable.Creator<BinderPair> CREATOR = new TypedCreator(25);
    public final boolean flag;
    public final IBinder first;
    public final IBinder second;

    public BinderPair(boolean flag, IBinder first, IBinder second) {
        this.flag = flag;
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
        if (!(other instanceof BinderPair)) {
            return false;
        }
        BinderPair that = (BinderPair) other;
        // Order matters for equality: swapping first and second gives an unequal pair, unless both
        // binders are equal.
        return flag == that.flag && Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flag, first, second);
    }

    @Override
    public String toString() {
        return "BinderPair(" + "flag=" + flag + ", " + "first=" + first + ", " + "second=" + second + ")";
    }

    /** Written as numbered fields under an object header, as TypedCreator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, flag);
        // A null binder is left out of the parcel rather than written as empty, because writeNull
        // is false.
        SafeParcelWriter.writeIBinder(out, 2, first, false);
        SafeParcelWriter.writeIBinder(out, 3, second, false);
        // Writing the total length into the header lets a reader skip the whole object or any
        // field it does not know.
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
