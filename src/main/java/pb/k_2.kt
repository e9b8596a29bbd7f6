/*
 * Answers only the first transaction code: it reads a nullable Location and completes result with
 * it. Other codes get Binder's default handling.
 */
package pb

import android.location.Location
import android.os.Binder
import android.os.Parcel

/** Binder the location service answers on: the location it sends completes [result]. */
class k_2(private val result: zb.i_2) : Binder() {
    init {
        attachInterface(null, DESCRIPTOR)
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags)
        }
        // Throws SecurityException unless the caller wrote this descriptor first.
        data.enforceInterface(DESCRIPTOR)
        // Reads the presence flag that d_2 writes, so a null location completes result with null.
        result.b(d_2.a(data, Location.CREATOR))
        return true
    }

    companion object {
        const val DESCRIPTOR = "pb.LocationResultCallback"
    }
}
