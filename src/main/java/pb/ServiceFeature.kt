/*
 * Extends the Play services Feature, and r0 exposes the version it was given.
 */
package pb

import com.google.android.gms.common.Feature

/** A feature the location service offers: its name [a] and version. */
class ServiceFeature(@JvmField val a: String, version: Long) : Feature(a, version) {
    fun r0(): Long = version
}
