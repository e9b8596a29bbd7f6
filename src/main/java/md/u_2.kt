/*
 * Holds the remote binder and returns it unchanged from asBinder.
 */
package md

import android.os.IBinder

/** Proxy for an asset module service in another process. */
class u_2(private val remote: IBinder) : w_2 {
    override fun asBinder(): IBinder = remote
}
