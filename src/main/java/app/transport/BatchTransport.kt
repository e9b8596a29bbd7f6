/*
 * Implementations expose the LocationDao that batched location saves go through.
 */
package app.transport

import dao.LocationDao

/**
 * Where BatchDispatcher writes the saved locations: through [dao].
 */
interface BatchTransport {
    val dao: LocationDao
}
