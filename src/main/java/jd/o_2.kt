/*
 * Lets implementers write V with a nullable result, while Play services calls accept, which
 * forwards to V.
 */
package jd

import cb.k_2
import com.google.android.gms.common.api.internal.RemoteCall

/** A remote call run against a connected client; its result goes to the given task source. */
interface o_2 : RemoteCall<k_2, Any> {
    fun V(client: k_2, result: Any?)

    override fun accept(client: k_2, result: Any) = V(client, result)
}
