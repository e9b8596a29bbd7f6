/*
 * h may be given null and returns an untyped result that may be null.
 */
package fg

import android.os.IBinder

/** Wraps a service binder in its interface. */
interface g_2 {
    fun h(binder: IBinder?): Any?
}
