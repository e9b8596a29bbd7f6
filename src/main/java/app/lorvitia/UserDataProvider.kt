/*
 * Gives the session's fields the names the watch reminder code uses. The install reminder is run
 * when the screen starts and cleared when it is destroyed. Each start builds a fresh check.
 */
package app.lorvitia

import android.content.Context
import app.media.LocalStorage
import app.watches.WearConnectivity
import kotlinx.coroutines.CoroutineScope

/** The per-screen watch session; the reminder and install helpers read it under these names. */
typealias UserDataProvider = SessionState

val SessionState.context: Context
    get() = activity

/**
 * The session's storage field serves as the watch connection, and its localStorage serves as the
 * settings.
 */
val SessionState.wearConnection: WearConnectivity
    get() = storage

val SessionState.settings: LocalStorage
    get() = localStorage

/** The watch node to remind about installing the app; shown on the next app start. */
var SessionState.reminderNodeId: String?
    get() = pendingUrl
    set(value) {
        // The node id and pendingUrl are the same slot, so writing one overwrites the other.
        pendingUrl = value
    }

/** While the screen is started: looks up whether a connected watch still lacks the app. */
internal suspend fun startedStateBlock(sync: UserDataProvider) {
    // Builds a new check on every call and runs it at once.
    WearReminderCheck(sync)()
}

/** The same look-up as a coroutine body, for launching from Java. */
fun reminderCheckJob(sync: UserDataProvider): suspend CoroutineScope.() -> Unit = {
    WearReminderCheck(sync)()
}

/** Once the screen is destroyed its pending reminder is dropped. */
internal fun destroyedStateBlock(sync: UserDataProvider) {
    // Clearing the node id also clears pendingUrl, because both use the same field.
    sync.reminderNodeId = null
}
