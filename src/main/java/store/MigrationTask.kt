/*
 * DataStore init task in which one updater.update applies the migrations; the cleanups run only
 * after that update returns.
 */
package store

import androidx.datastore.core.DataMigration
import app.dispatch.DataStoreUpdater
import kotlin.coroutines.Continuation

/**
 * Initial task of a store that runs [migrations] on the stored data: each migration that applies
 * changes the data in turn, then every applied migration cleans up. Cleanup failures are collected
 * and thrown together once all cleanups have run.
 */
class MigrationTask(private val migrations: List<DataMigration<Any?>>) : suspend (DataStoreUpdater) -> Unit {

    /** Created as a lambda template: completion is null, each run gets its own continuation. */
    @Suppress("UNUSED_PARAMETER")
    constructor(migrations: List<DataMigration<Any?>>, completion: Continuation<Unit>?) : this(migrations)

    override suspend fun invoke(updater: DataStoreUpdater) {
        val cleanUps = mutableListOf<DataMigration<Any?>>()
        updater.update { startingData ->
            var data = startingData
            // Each migration sees the data as earlier ones left it, so with A before B, B tests
            // A's output.
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    cleanUps.add(migration)
                    data = migration.migrate(data)
                }
            }
            data
        }
        var cleanUpFailure: Throwable? = null
        // If update throws, for example because a migrate fails, this loop is never reached and no
        // cleanup runs.
        for (migration in cleanUps) {
            try {
                migration.cleanUp()
            } catch (exception: Throwable) {
                if (cleanUpFailure == null) {
                    cleanUpFailure = exception
                } else {
                    // If the second and third cleanups fail, the second's exception is thrown with
                    // the third's suppressed. Every cleanup is still attempted.
                    cleanUpFailure.addSuppressed(exception)
                }
            }
        }
        cleanUpFailure?.let { throw it }
    }
}
