/*
 * Both methods share one layout, so what b writes is what a reads back. A null becomes a single 0.
 */
package pb

import android.os.Parcel
import android.os.Parcelable

/** Reads and writes nullable parcelables, each behind a 0/1 presence flag. */
object d_2 {
    @JvmStatic
    fun a(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
        // Any nonzero flag counts as present, and the creator then reads the object.
        return if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
    }

    @JvmStatic
    fun b(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
