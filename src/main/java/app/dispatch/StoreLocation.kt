package app.dispatch

import app.batch.BatchDispatcher
import app.location3.LocationDetail

/**
 * Stores [location]: a new one is inserted, a saved one is updated. The listeners are told only
 * when the store succeeds.
 */
suspend fun BatchDispatcher.storeLocation(location: LocationDetail, isNew: Boolean): Result<Unit> =
    if (isNew) sendAndFlush(location) else sendOneResult(location)
