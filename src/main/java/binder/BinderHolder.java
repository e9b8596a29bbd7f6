/*
 * Carries a flag and a binder across processes as a safe parcel. writeToParcel writes the two
 * values as fields 1 and 2 inside one object header. CREATOR rebuilds the object, so the field
 * numbers on both sides must agree. equals and hashCode compare the flag and the binder, so two
 * holders count as the same value when both match.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.Objects;
import photo.TypedCreator;

/**
 * A flag with a binder.
 */
public final class BinderHolder implements Parcelable {
    /**
     * Reading goes through the shared TypedCreator built with id 24, not through a creator of this
     * class.
     */
    public static final Parcelable.Creator<BinderHolder> CREATOR = new TypedCreator(24);
    public final boolean flag;
    public final IBinder binder;

    public BinderHolder(boolean flag, IBinder binder) {
        this.flag = flag;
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
        if (!(other instanceof BinderHolder)) {
            return false;
        }
        BinderHolder that = (BinderHolder) other;
        // Objects.equals lets a null binder equal only another null binder, with no
        // NullPointerException.
        return flag == that.flag && Objects.equals(binder, that.binder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flag, binder);
    }

    @Override
    public String toString() {
        return "BinderHolder(" + "flag=" + flag + ", " + "binder=" + binder + ")";
    }

    /** Written as numbered fields under an object header, as TypedCreator reads them. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves the header and returns its position. finishObjectHeader later
        // writes the total length there, so a reader can skip fields it does not know.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, flag);
        // Because the last argument is false, a null binder writes no field 2 at all. The reader
        // then keeps its default for that field.
        SafeParcelWriter.writeIBinder(out, 2, binder, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
