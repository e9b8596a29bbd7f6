package app.filter.storage

/** The listeners FilterRepository tells of filter changes. */
typealias Analytics = filter.FilterListener
