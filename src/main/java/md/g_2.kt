/*
 * A one-method converter from a nullable IBinder to an untyped object.
 */
package md

import android.os.IBinder

/** Turns a service binder into the service interface. */
interface g_2 {
    fun h(binder: IBinder?): Any?
}
