package app.util

import app.batch.BatchDispatcher
import app.location3.LocationDetail
import app.dispatch.storeLocation as store

/** Stores [location]: inserted when [isNew], else updated. */
suspend fun BatchDispatcher.storeLocation(location: LocationDetail, isNew: Boolean): Result<Unit> =
    store(location, isNew)
