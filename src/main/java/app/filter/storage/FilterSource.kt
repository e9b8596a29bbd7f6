package app.filter.storage

/** Where the chosen filters are kept. */
interface FilterSource : GpsFilter
