package store

import app.dispatch.DataStoreUpdater
import app.dispatch.FileDataStore
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Preferences store of one file, opened with a corruption policy (see [FileDataStore]). */
class FileStore(
    produceFile: () -> File,
    initTasks: List<suspend (DataStoreUpdater) -> Unit>,
    policy: CorruptionPolicy,
    scope: CoroutineScope,
) : FileDataStore(produceFile, initTasks, policy, scope)
