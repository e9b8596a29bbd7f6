package app.lorvitia

import app.watches.NotInstalledResult

/**
 * Resolves the connected watch node and keeps its id when the app is not
 * installed there and the user has not been reminded about that node yet.
 */
class WearReminderCheck(private val sync: UserDataProvider) {

    suspend operator fun invoke() {
        // Any result other than a not-installed one clears the stored node id, so a stale reminder
        // target never survives a reconnect.
        sync.reminderNodeId = sync.wearConnection.resolveNodeId().let { result ->
            if (result is NotInstalledResult) {
                val nodeIds = sync.settings.installReminderIds()
                // A node already in the reminder list yields null, so each watch is reminded at
                // most once.
                if (nodeIds.contains(result.nodeId)) null
                else result.nodeId
            } else null
        }
    }
}
