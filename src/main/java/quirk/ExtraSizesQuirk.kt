/*
 * Reports whether the device needs ExtraSizesQuirk by matching Build.BRAND and Build.MODEL,
 * ignoring case. Unlike ExcludedSizesQuirk, this check uses the model name and not the device
 * code.
 */
package quirk

import android.os.Build

/** Devices whose camera supports output sizes it does not report. */
class ExtraSizesQuirk : Quirk {
    companion object {
        /** Whether this device needs the quirk. */
        @JvmStatic
        fun load(): Boolean = "motorola".equals(Build.BRAND, ignoreCase = true) &&
            "moto e5 play".equals(Build.MODEL, ignoreCase = true)
    }
}
