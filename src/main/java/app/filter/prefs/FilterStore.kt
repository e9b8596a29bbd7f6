/*
 * Loads the user's filters from SharedPreferences once, at construction. Each stored string is
 * split on ';' and its first part is mapped to a filter type. Strings with an unknown first part
 * are dropped, and missing or unparsable values become null instead of failing.
 */
package app.filter.prefs

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.launch.AppLifecycleManager
import filters.AccuracyInfo
import filters.AccuracyNone
import filters.AccuracyUnknown
import filters.AltitudeInfo
import filters.ApiNameHolder
import filters.DateRange
import filters.Filter
import kotlinx.datetime.LocalDate

/**
 * The chosen filters. They are read once from the "dataFilters" string set of the app's
 * preferences, where each is stored as "Name;value;value".
 */
class FilterStore(val sharedPreferences: SharedPreferences) {
    /**
     * AppLifecycleManager.instance must already be set; otherwise requireNotNull throws.
     */
    constructor() : this(PreferenceManager.getDefaultSharedPreferences(requireNotNull(AppLifecycleManager.instance).context))

    /**
     * Read only when the object is built, so later writes to the preference are not picked up
     * here.
     */
    var dataFilters: Set<Filter> = sharedPreferences.getStringSet("dataFilters", null)
        .orEmpty()
        .mapNotNull(::parse)
        .toSet()

    /** Null for a text no filter was stored as. */
    private fun parse(text: String): Filter? {
        // Example: "Altitude;100.0;null" splits into three parts and gives AltitudeInfo(100.0,
        // null).
        val parts = text.split(";")
        return when (parts[0]) {
            "FromDate" -> DateRange(parts.getOrNull(1)?.toDate(), parts.getOrNull(2)?.toDate())
            "Altitude" -> AltitudeInfo(parts.getOrNull(1)?.toDoubleOrNull(), parts.getOrNull(2)?.toDoubleOrNull())
            // The phrase is everything after the first separator, so it may itself hold ";".
            "ContainsPhrase" -> ApiNameHolder(text.substringAfter(";"))
            "ContainsPhoto" -> AccuracyUnknown.INSTANCE
            "Distance" -> AccuracyInfo(parts.getOrNull(1)?.toDoubleOrNull(), parts.getOrNull(2)?.toDoubleOrNull())
            "ContainsNotification" -> AccuracyNone.INSTANCE
            else -> null
        }
    }

    /** An open end is stored as "null". */
    private fun String.toDate(): LocalDate? = runCatching { LocalDate.parse(this) }.getOrNull()
}
