/*
 * Keeps the data filters in one FilterStore. Saving replaces them, writes each as a string into a
 * set under "dataFilters" in the store's preferences, notifies every Analytics listener and logs
 * the count.
 */
package app.filter.storage

import androidx.core.content.edit
import app.analytics.EventTracker
import app.filter.model.AccuracyInfo
import app.filter.model.AccuracyNone
import app.filter.model.AccuracyUnknown
import app.filter.model.AltitudeInfo
import app.filter.model.ApiNameHolder
import app.filter.model.DateRange
import app.filter.model.Filter
import app.filter.prefs.FilterStore

object FilterRepository : FilterSource {

    private val store = FilterStore()

    /** This repository, as the generated injection code reads it. */
    @JvmField
    val instance: FilterRepository = this

    /**
     * The cast throws if any stored filter is not a GpsFilter.Data.
     */
    override fun getFilters(): Set<GpsFilter.Data> {
        return store.dataFilters.map {
            it as GpsFilter.Data
        }.toSet()
    }

    @JvmField
    val listeners = mutableSetOf<Analytics>()

    override fun getListeners(): MutableSet<Analytics> = listeners

    override fun saveDataFilters(dataFilters: Set<Filter>) {
        store.dataFilters = dataFilters

        // Each filter is persisted as "Name;value;value"
        dataFilters.map {
            // This when has no else, so its branches must cover every Filter subtype.
            when (it) {
                is DateRange -> "FromDate;${it.from};${it.to}"
                is AltitudeInfo -> "Altitude;${it.min};${it.max}"
                is ApiNameHolder -> "ContainsPhrase;${it.apiName}"
                is AccuracyUnknown -> "ContainsPhoto"
                is AccuracyInfo -> "Distance;${it.minDist};${it.maxDist}"
                is AccuracyNone -> "ContainsNotification"
            }
        }.toSet().let { data ->
            store.sharedPreferences.edit { putStringSet("dataFilters", data) }
            // Listeners run after the edit is queued, and core-ktx edit applies asynchronously by
            // default.
            listeners.forEach(Analytics::onFiltersChanged)
        }
        // Logs the input count, which can exceed the stored count when two filters turn into the
        // same string.
        EventTracker.instance.logValue(dataFilters.size, "NumberOfFilters")
    }
}
