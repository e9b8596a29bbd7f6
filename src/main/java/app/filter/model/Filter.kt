/*
 * Aliases only: each name here is the same type as its counterpart in filters, so values pass
 * between the two packages with no conversion.
 */
package app.filter.model

// The filters are the parcelable ones of the filter screen, under the names the repository uses.

typealias Filter = filters.Filter

typealias DateRange = filters.DateRange

typealias AltitudeInfo = filters.AltitudeInfo

typealias ApiNameHolder = filters.ApiNameHolder

typealias AccuracyUnknown = filters.AccuracyUnknown

typealias AccuracyInfo = filters.AccuracyInfo

typealias AccuracyNone = filters.AccuracyNone
