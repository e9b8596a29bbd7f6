package app.location3

/** A location the user has saved; one not saved yet is another [LocationInfo]. */
typealias SavedLocation = LocationDetail
