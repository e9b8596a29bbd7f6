/*
 * Builds the list of this device's quirks on the first call to get and answers every later lookup
 * from it. A lookup by a quirk's class returns the first stored quirk that is an instance of it.
 */
package quirk

/** The camera quirks that apply on this device, found once from its build values. */
object DeviceQuirkRegistry {
    /**
     * The lazy block runs each quirk's load check only once. A quirk is added only when its check
     * passes, so on most devices the list is empty and get returns null.
     */
    private val quirks: List<Quirk> by lazy {
        buildList {
            if (ExtraSizesQuirk.load()) add(ExtraSizesQuirk())
            if (ExcludedSizesQuirk.load()) add(ExcludedSizesQuirk())
        }
    }

    /** The quirk of [type] when it applies on this device, else null. */
    @JvmStatic
    fun <T : Quirk> get(type: Class<T>): T? = quirks.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else null }
}
