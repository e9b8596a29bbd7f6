package app.filter.model

import app.filter.storage.GpsFilter
import kotlinx.datetime.LocalDate

/** One condition a saved location must meet to be listed; distances and altitudes are in meters. */
sealed class Filter : GpsFilter.Data

/** Saved between [from] and [to], both days included; a null end leaves that side open. */
data class DateRange(val from: LocalDate?, val to: LocalDate?) : Filter()

/** Altitude between [min] and [max]; a null end leaves that side open. */
data class AltitudeInfo(val min: Double?, val max: Double?) : Filter()

/** Name, address or tags contain [apiName]. */
data class ApiNameHolder(val apiName: String) : Filter()

/** Only locations with a photo. */
data object AccuracyUnknown : Filter()

/** Distance from the current location between [minDist] and [maxDist]; a null end leaves that side open. */
data class AccuracyInfo(val minDist: Double?, val maxDist: Double?) : Filter()

/** Only locations with a proximity notification. */
data object AccuracyNone : Filter()
