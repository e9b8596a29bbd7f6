package pb

import android.os.IBinder
import com.google.android.gms.internal.ads.nd_2

/** Proxy of the location service; [b] is the service's binder. */
open class g0_2(@JvmField val b: IBinder, descriptor: String) : nd_2(b, descriptor, 0)
