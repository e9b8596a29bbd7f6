/*
 * Serializes the delivery target as a Parcelable: type, two nullable binders, the intent behind a
 * presence flag, then the tag.
 */
package pb

import android.app.PendingIntent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

/** How the location service reaches the caller: a listener, a callback binder or an intent. */
class p_2(
    private val type: Int,
    private val listener: IBinder?,
    private val callback: IBinder?,
    private val pendingIntent: PendingIntent?,
    private val tag: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes is the wire format, so the reader must take fields in exactly
        // this order.
        dest.writeInt(type)
        dest.writeStrongBinder(listener)
        dest.writeStrongBinder(callback)
        d_2.b(dest, pendingIntent)
        dest.writeString(tag)
    }
}
