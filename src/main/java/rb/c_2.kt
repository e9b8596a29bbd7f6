/*
 * A Parcelable holding the four request values. writeToParcel writes them in a fixed order: a
 * long, an int, the flag as an int, then the nullable string. Any reader must read them back in
 * that same order.
 */
package rb

import android.os.Parcel
import android.os.Parcelable

/** A request for the last location: its maximum age, granularity and whether throttling is bypassed. */
class c_2(
    private val maxUpdateAgeMillis: Long,
    private val granularity: Int,
    private val bypass: Boolean,
    private val tag: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(maxUpdateAgeMillis)
        dest.writeInt(granularity)
        // The boolean goes into the parcel as an int, 1 for true and 0 for false.
        dest.writeInt(if (bypass) 1 else 0)
        dest.writeString(tag)
    }
}
