/*
 * Turns one back stack entry into a Parcel and back. writeToParcel writes the four fields in a
 * fixed order, and CREATOR rebuilds an entry through the Parcel constructor, which must read them
 * in that same order.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * The saved form of one back stack entry: its id, the id of its destination, its arguments and
 * the state it saved.
 */
class NavBackStackEntryState : Parcelable {
    val id: String
    val destinationId: Int
    val args: Bundle?
    val savedState: Bundle

    constructor(id: String, destinationId: Int, args: Bundle?, savedState: Bundle) {
        this.id = id
        this.destinationId = destinationId
        this.args = args
        this.savedState = savedState
    }

    /**
     * Reads in the order writeToParcel writes: id, destinationId, args, savedState. The id and
     * savedState must be present or !! throws, while args may come back null.
     */
    constructor(inParcel: Parcel) {
        id = inParcel.readString()!!
        destinationId = inParcel.readInt()
        args = inParcel.readBundle(javaClass.classLoader)
        savedState = inParcel.readBundle(javaClass.classLoader)!!
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeInt(destinationId)
        parcel.writeBundle(args)
        parcel.writeBundle(savedState)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavBackStackEntryState> =
            object : Parcelable.Creator<NavBackStackEntryState> {
                override fun createFromParcel(inParcel: Parcel): NavBackStackEntryState =
                    NavBackStackEntryState(inParcel)

                override fun newArray(size: Int): Array<NavBackStackEntryState?> = arrayOfNulls(size)
            }
    }
}
