/*
 * Holds an address string that is parcelled as that one string and resolved to a Location2 by
 * geocoding it, converting the address to a location, then building the place from both.
 */
package app.address

import android.os.Parcel
import android.os.Parcelable
import app.location3.LocationParcelCreator
import geocoding.AddressGeocoder
import support.locationOf
import slice.createLocation as resolvePlace

data class MAddressString(val value: String) : Parcelable {
    @JvmName("resolveAddress")
    suspend fun resolveAddress(): Result<Location2> {
        return AddressGeocoder.geocode(value).mapCatching { address ->
            val location = locationOf(address).getOrThrow()
            Pair(location, address)
        }.mapCatching { (location, address) ->
            resolvePlace(location, EmptyMarker.instance, address)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MAddressString> = LocationParcelCreator(17) as Parcelable.Creator<MAddressString>
    }
}
