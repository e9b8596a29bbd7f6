/*
 * Maps location details to the DAO's location data and writes them through the transport's DAO,
 * then calls flush on each registered listener. sendBatch and sendOne let DAO exceptions propagate
 * to the caller. The other write methods return a Result instead. sendOneSafely never flushes, and
 * sendAndFlush adds the flush after it.
 */
package app.batch

import app.listeners.newListenerSet
import app.location3.LocationDetail
import app.mappers.toLocationData
import app.transport.BatchTransport
import dao.LocationDao

class BatchDispatcher(val transport: BatchTransport) {

    /** The saved-locations DAO that every send goes through. */
    val locationDao: LocationDao
        get() = transport.dao

    @JvmField
    val listeners: MutableSet<BatchListener> = newListenerSet()

    /**
     * A DAO exception escapes before the flush, so listeners are not flushed. An empty list is
     * still passed to insertAll and still flushes.
     */
    suspend fun sendBatch(detailsList: ArrayList<LocationDetail>) {
        transport.dao.insertAll(
            detailsList.map { it.toLocationData() }
        )
        flushListeners()
    }

    suspend fun sendOne(detail: LocationDetail) {
        transport.dao.insert(detail.toLocationData())
        flushListeners()
    }

    // Does not notify the listeners.
    suspend fun sendOneSafely(detail: LocationDetail): Result<Unit> = runCatching {
        transport.dao.insertIgnore(detail.toLocationData())
    }

    /** Deletes the location; listeners are flushed only when the delete succeeds. */
    suspend fun delete(detail: LocationDetail): Result<Unit> = runCatching {
        transport.dao.delete(detail.toLocationData())
        flushListeners()
    }

    /**
     * Listeners are flushed in set order, and one that throws stops the rest. Inside the
     * runCatching methods, that exception turns the returned Result into a failure.
     */
    private fun flushListeners() {
        listeners.forEach { it.flush() }
    }

    suspend fun sendOneResult(detail: LocationDetail): Result<Unit> = runCatching {
        transport.dao.update(detail.toLocationData())
        flushListeners()
    }

    suspend fun sendAllPending(): Result<Unit> = runCatching {
        transport.dao.repair()
        flushListeners()
    }

    /**
     * Listeners are flushed only if insertIgnore returned without throwing. The same Result is
     * returned either way.
     */
    suspend fun sendAndFlush(detail: LocationDetail): Result<Unit> {
        return sendOneSafely(detail).onSuccess { flushListeners() }
    }
}
