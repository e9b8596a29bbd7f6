/*
 * Writes ad load steps to the debug log, one line per event.
 */
package app.logging

import android.util.Log

/** Log lines of the ad formats, under the ads library's tag. */
object AdLogger {
    /** Logs what [format] met in [action] ([loadAndShow]: while loading to show), e.g. a load error. */
    @JvmStatic
    fun e(format: String, loadAndShow: Boolean, value: Any?, action: String?) {
        // An explicit action is used as given; without one, the flag picks the step name.
        val step = action ?: if (loadAndShow) "LoadAndShow" else "Load"
        Log.d("halo_ads_lib", "$format - $step - $value")
    }
}
