/*
 * Decides from Build.BRAND, Build.DEVICE and the API level whether this device needs
 * ExcludedSizesQuirk. load is true when any single listed brand and device pair matches. The two
 * named size checks are public on their own, so callers can tell which set of sizes applies; both
 * also require API 27 or later.
 */
package quirk

import android.os.Build

/** Devices whose camera reports output sizes that do not work. */
class ExcludedSizesQuirk : Quirk {
    companion object {
        /** Whether this device needs the quirk. */
        @JvmStatic
        fun load(): Boolean = isDevice("OnePlus", "OnePlus6") || isDevice("OnePlus", "OnePlus6T") ||
            isDevice("HUAWEI", "HWANE") || isWideExclusionDevice() || isNarrowExclusionDevice() ||
            isDevice("REDMI", "joyeuse")

        /** Samsung devices that exclude the larger set of sizes. */
        @JvmStatic
        fun isWideExclusionDevice(): Boolean = isDevice("SAMSUNG", "ON7XELTE") && Build.VERSION.SDK_INT >= 27

        /** Samsung devices that exclude the smaller set of sizes. */
        @JvmStatic
        fun isNarrowExclusionDevice(): Boolean = isDevice("SAMSUNG", "J7XELTE") && Build.VERSION.SDK_INT >= 27

        /**
         * Brand and device must both match, ignoring case. The literals are the receivers, so a
         * null Build value gives false instead of throwing.
         */
        private fun isDevice(brand: String, device: String): Boolean =
            brand.equals(Build.BRAND, ignoreCase = true) && device.equals(Build.DEVICE, ignoreCase = true)
    }
}
