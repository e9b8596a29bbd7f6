/*
 * Keeps one preferences file's contents in a MutableStateFlow and sends every update through a
 * StoreActor, so reads, initial tasks and writes never overlap. update queues a ProcessingState
 * that carries the transform, a CompletableDeferred ack and the state the caller saw, and the
 * actor hands each message to stateRead. handleUpdate is the update path: it reads the file on
 * first use through readOrThrow, applies the transform with transformAndWrite and completes the
 * ack. A file is claimed in the shared activeFiles set when first touched and released when the
 * scope's job ends. On disk the data is a PreferencesProto map, turned into PrefsState by
 * readPreferences and back by writePreferences.
 */
package app.dispatch

import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import app.prefs.flow.PrefsState
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Store of one preferences file used from a single process. The file is read once, the initial
 * tasks (migrations) run before the first value is published, and every changed value is written
 * to a scratch file that is then renamed over the original. Reads and updates are handled one at a
 * time by [actor].
 */
open class FileDataStore(
    val produceFile: () -> File,
    initTasksList: List<suspend (DataStoreUpdater) -> Unit>,
    private val corruptionHandler: CorruptionHandler,
    private val scope: CoroutineScope,
) : DataStore {

    /** Current state of the cached data; FailedState once the scope has ended. */
    @JvmField
    val state = kotlinx.coroutines.flow.MutableStateFlow<DataStoreState>(EmptyState.EMPTY)

    /** The file, claimed for this store on first use so that no second store opens it. */
    val file: File by lazy {
        val file = produceFile()
        val path = file.absolutePath
        synchronized(activeFilesLock) {
            // Compared by absolute path: a second store that claims a path still in the set throws
            // IllegalStateException before it reads or writes anything.
            check(!activeFiles.contains(path)) {
                "There are multiple DataStores active for the same file: $file. You should either " +
                    "maintain your DataStore as a singleton or confirm that there is no two " +
                    "DataStore's active on the same file (by confirming that the scope is cancelled)."
            }
            activeFiles.add(path)
        }
        file
    }

    /**
     * toList copies the caller's list, so later changes to it have no effect. The field becomes
     * null once all tasks have run, so they run at most once per successful read.
     */
    private var initTasks: List<suspend (DataStoreUpdater) -> Unit>? = initTasksList.toList()

    @JvmField
    val actor = StoreActor(
        scope,
        onComplete = { cause ->
            if (cause != null) {
                // Only an abnormal end marks the state failed; a normal completion leaves the last
                // value in place.
                state.value = FailedState(cause)
            }
            synchronized(activeFilesLock) {
                // Releases the path, so a new store for the same file can be made once this scope
                // has ended.
                activeFiles.remove(file.absolutePath)
            }
        },
        onUndelivered = { message, cause ->
            if (message is ProcessingState) {
                // A ProcessingState's transform field is the caller's ack, so completing it
                // exceptionally wakes the update call waiting in ack.await instead of leaving it
                // suspended. A normal close gives a CancellationException.
                message.transform.completeExceptionally(
                    cause ?: java.util.concurrent.CancellationException(
                        "DataStore scope was cancelled before updateData could complete"
                    )
                )
            }
        },
        consume = { message -> stateRead(message) },
    )

    /**
     * Built once, so every getData call returns the same flow object.
     */
    private val dataFlow: Flow<Any?> = FlowWrapper { stateCollect(this) }

    override fun getData(): Flow<Any?> = dataFlow

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateData(transform: Function2<Any?, Any?, Any?>): Any? =
        update(transform as suspend (Any?) -> Any?)

    /** Queues the transform and waits until the actor has applied and written it. */
    suspend fun update(transform: suspend (Any?) -> Any?): Any? {
        val ack = CompletableDeferred<Any?>()
        // On the JVM a one-argument suspend lambda is a Function2 whose second argument is the
        // continuation, so this cast only changes the static type.
        @Suppress("UNCHECKED_CAST")
        val producer = transform as Function2<Any?, Continuation<Any?>, Any?>
        // The state seen now travels with the message as previous, so handleUpdate can tell a
        // failure this caller already saw from a newer one. offer throws if the actor's channel is
        // closed.
        actor.offer(ProcessingState(producer, ack, state.value, coroutineContext))
        // Suspends until handleUpdate completes the ack with the new data or with the failure it
        // caught.
        return ack.await()
    }

    suspend fun handleUpdate(update: ProcessingState) = handleUpdate(this, update)

    /** Reads and initialises; a failure is kept as the state and thrown to the caller. */
    suspend fun readOrThrow() {
        try {
            readAndInit()
        } catch (throwable: Throwable) {
            // Recording the failure lets a later update that carries this state as previous retry
            // the read.
            state.value = ExceptionState(throwable)
            throw throwable
        }
    }

    /** Reads and initialises; a failure is only kept as the state. */
    suspend fun readOrPropagate() {
        try {
            readAndInit()
        } catch (throwable: Throwable) {
            // The failure is not rethrown; callers learn of it only through the state.
            state.value = ExceptionState(throwable)
        }
    }

    /** Reads the file, runs the initial tasks once, and publishes the result. */
    suspend fun readAndInit() {
        val current = state.value
        // Only a store with no value yet, or with a failed read, may read. Calling this over a
        // DataValue throws IllegalStateException.
        check(current === EmptyState.EMPTY || current is ExceptionState)
        val updater = DataStoreUpdater(this, readDataOrRecover())
        // A task that throws skips the next line, so initTasks stays set and every task runs again
        // on the next read.
        initTasks?.forEach { it(updater) }
        initTasks = null
        // Closing the updater before publishing means a task that kept a reference to it can no
        // longer write once collectors see the data.
        updater.finish()
        val data = updater.data
        // Null data is stored with hash 0.
        state.value = DataValue(data?.hashCode() ?: 0, data)
    }

    /** Reads the file; corrupt content is replaced by what the corruption handler gives. */
    suspend fun readDataOrRecover(): Any? {
        return try {
            readData()
        } catch (ex: PreferencesParseException) {
            // The handler's replacement is written at once, so the corrupt bytes are not read
            // again on the next start.
            val newData = corruptionHandler.handleCorruption(ex)
            try {
                writeData(newData)
            } catch (writeEx: IOException) {
                // If the replacement cannot be written, the parse failure is thrown with the write
                // failure attached as suppressed, so neither cause is lost.
                ex.addSuppressed(writeEx)
                throw ex
            }
            newData
        }
    }

    /** Reads the file; a file that does not exist gives empty preferences. */
    @Suppress("RedundantSuspendModifier")
    suspend fun readData(): Any? {
        return try {
            FileInputStream(file).use { readPreferences(it) }
        } catch (ex: FileNotFoundException) {
            // A FileNotFoundException for a file that exists, such as one that cannot be opened,
            // is rethrown. Only an absent file means there are no preferences yet.
            if (file.exists()) {
                throw ex
            }
            PrefsState(LinkedHashMap(), true)
        }
    }

    /** Applies transform in the caller's context and writes the result when it differs. */
    suspend fun transformAndWrite(transform: suspend (Any?) -> Any?, callerContext: CoroutineContext): Any? {
        // This is reached only with a DataValue state: handleUpdate checks for one, or calls this
        // right after readOrThrow succeeded.
        val current = state.value as DataValue
        current.checkImmutable()
        val curData = current.value
        // The transform runs in the caller's context, so the caller's dispatcher and context
        // elements apply, while the actor waits for it before taking the next message.
        val newData = withContext(callerContext) { transform(curData) }
        current.checkImmutable()
        // An equal result writes nothing and keeps the existing DataValue, so collectors see no
        // new state.
        if (curData == newData) {
            return curData
        }
        writeData(newData)
        state.value = DataValue(newData?.hashCode() ?: 0, newData)
        return newData
    }

    /** Writes newData to a scratch file, syncs it and renames it over the store's file. */
    @Suppress("RedundantSuspendModifier")
    suspend fun writeData(newData: Any?) {
        // canonicalFile resolves links and dot segments before the parent is taken. A file with no
        // parent skips directory creation.
        val parent = file.canonicalFile.parentFile
        if (parent != null) {
            parent.mkdirs()
            // mkdirs returns false when the directories already exist, so success is judged by
            // isDirectory instead.
            if (!parent.isDirectory) {
                throw IOException("Unable to create parent directories of $file")
            }
        }
        // The scratch file sits in the same directory as the target, which is only replaced after
        // the full content has been written and synced.
        val scratchFile = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(scratchFile).use { stream ->
                writePreferences(newData as PrefsState, FileOutputWrapper(stream))
                // The descriptor is synced before the stream closes and before the rename, so the
                // content is on disk when the new name appears.
                stream.fd.sync()
            }
            if (!scratchFile.renameTo(file)) {
                throw IOException(
                    "Unable to rename $scratchFile. This likely means that there are multiple " +
                        "instances of DataStore for this file. Ensure that you are only creating a " +
                        "single instance of datastore for this file."
                )
            }
        } catch (ex: IOException) {
            // An IOException from either the write or the rename removes the scratch file before
            // it is rethrown.
            if (scratchFile.exists()) {
                scratchFile.delete()
            }
            throw ex
        }
    }

    companion object {
        /** Absolute paths of the files that open stores hold. */
        @JvmField
        val activeFiles: MutableSet<String> = mutableSetOf()

        /**
         * Every read and change of activeFiles synchronizes on this object, because the set is
         * shared by all stores in the process.
         */
        @JvmField
        val activeFilesLock = Any()

        /** Applies an update message and completes its ack with the result or the failure. */
        @JvmStatic
        suspend fun handleUpdate(store: FileDataStore, update: ProcessingState) {
            // In the message the ack travels in the transform field and the caller's transform
            // travels in producer.
            @Suppress("UNCHECKED_CAST")
            val ack = update.transform as CompletableDeferred<Any?>
            @Suppress("UNCHECKED_CAST")
            val transform = update.producer as suspend (Any?) -> Any?
            ack.completeWith(runCatching {
                // runCatching turns every outcome of the branch into the ack's result, so
                // handleUpdate itself returns normally and the actor moves on to the next message.
                when (val current = store.state.value) {
                    is DataValue -> store.transformAndWrite(transform, update.callerContext)
                    is ExceptionState, is EmptyState -> {
                        // A failure seen by the caller is retried; a newer one is reported.
                        if (current === update.previous) {
                            // The caller queued its update while seeing this same state, so the
                            // read is tried again before transforming. A new failure is recorded
                            // and reaches this caller.
                            store.readOrThrow()
                            store.transformAndWrite(transform, update.callerContext)
                        } else {
                            // The state changed after the caller queued, so this newer failure is
                            // reported to the caller without another read.
                            throw (current as ExceptionState).exception
                        }
                    }
                    is FailedState -> throw current.exception
                    else -> error("Unknown store state $current")
                }
            })
        }
    }
}

/**
 * Parses the whole stream as one PreferenceMap. Protobuf errors become PreferencesParseException,
 * which readDataOrRecover treats as corruption.
 */
private fun readPreferences(input: InputStream): PrefsState {
    val map = try {
        PreferencesProto.PreferenceMap.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        throw PreferencesParseException(e)
    }
    val preferences = LinkedHashMap<Preferences.Key<*>, Any>()
    for ((name, value) in map.preferencesMap.entries) {
        // Each entry's value case picks the typed key. A stored integer becomes an
        // intPreferencesKey under the same name, so name and type together identify the key.
        when (value.valueCase) {
            PreferencesProto.Value.ValueCase.BOOLEAN -> preferences[booleanPreferencesKey(name)] = value.boolean
            PreferencesProto.Value.ValueCase.FLOAT -> preferences[floatPreferencesKey(name)] = value.float
            PreferencesProto.Value.ValueCase.DOUBLE -> preferences[doublePreferencesKey(name)] = value.double
            PreferencesProto.Value.ValueCase.INTEGER -> preferences[intPreferencesKey(name)] = value.integer
            PreferencesProto.Value.ValueCase.LONG -> preferences[longPreferencesKey(name)] = value.long
            PreferencesProto.Value.ValueCase.STRING -> preferences[stringPreferencesKey(name)] = value.string
            PreferencesProto.Value.ValueCase.STRING_SET ->
                preferences[stringSetPreferencesKey(name)] = value.stringSet.stringsList.toSet()
            // An entry with no value makes the whole file count as corrupt instead of being
            // skipped.
            PreferencesProto.Value.ValueCase.VALUE_NOT_SET, null ->
                throw PreferencesParseException("Value not set.")
        }
    }
    return PrefsState(preferences, true)
}

/**
 * Inverse of readPreferences: each value's runtime type picks the proto field, so a value read as
 * Int is written back as integer.
 */
private fun writePreferences(preferences: PrefsState, output: OutputStream) {
    val builder = PreferencesProto.PreferenceMap.newBuilder()
    for ((key, value) in preferences.map.entries) {
        val proto = PreferencesProto.Value.newBuilder()
        when (value) {
            is Boolean -> proto.setBoolean(value)
            is Float -> proto.setFloat(value)
            is Double -> proto.setDouble(value)
            is Int -> proto.setInteger(value)
            is Long -> proto.setLong(value)
            is String -> proto.setString(value)
            is Set<*> -> proto.setStringSet(
                PreferencesProto.StringSet.newBuilder().addAllStrings(value.map { it as String })
            )
            else -> throw IllegalStateException("PreferencesSerializer does not support type: ${value.javaClass.name}")
        }
        // Only the key's name is stored; the type comes back from the value case when the file is
        // read.
        builder.putPreferences(key.name, proto.build())
    }
    builder.build().writeTo(output)
}
