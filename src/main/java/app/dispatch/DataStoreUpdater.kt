/*
 * Gives the initial tasks of a FileDataStore mutex-guarded access to the data read from the file,
 * and each differing result goes straight to store.writeData. readAndInit calls finish before it
 * publishes updater.data.
 */
package app.dispatch

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lets the initial tasks of a store (migrations) change the data before it is published; each
 * change that differs is written at once. It refuses changes once [finish] has run.
 */
class DataStoreUpdater(private val store: FileDataStore, initialData: Any?) {
    private val lock = Mutex()
    private var complete = false

    var data: Any? = initialData
        private set

    suspend fun update(transform: suspend (Any?) -> Any?): Any? = lock.withLock {
        // finish sets complete under the same lock, so an update that gets the lock afterwards
        // throws IllegalStateException here instead of writing.
        check(!complete) {
            "InitializerApi.updateData should not be called after initialization is complete."
        }
        val newData = transform(data)
        // An equal result skips the write, so a task that returns its input does no file I/O.
        if (newData != data) {
            store.writeData(newData)
            data = newData
        }
        data
    }

    suspend fun finish() {
        lock.withLock { complete = true }
    }
}
