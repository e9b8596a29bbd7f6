package app.fileimport

/** One location read from an imported file. */
typealias Location = LocationResult2
