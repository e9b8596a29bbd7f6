package filters

/** The date filter under the name the filter actions use. */
typealias DateRangeFilter = DateRange
