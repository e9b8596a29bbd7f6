package dispatch

import app.location3.LocationInfo

/**
 * Pairs the visible records with the selected location for the map's markers; with no records
 * there is nothing to show, so the result is null.
 */
object ConfigEntry : (List<*>?, LocationInfo?) -> Pair<List<*>, LocationInfo?>? {
    /**
     * Null records give null, but an empty list still gives a pair, and selected may be null
     * inside it.
     */
    override fun invoke(records: List<*>?, selected: LocationInfo?): Pair<List<*>, LocationInfo?>? =
        records?.let { Pair(it, selected) }
}
