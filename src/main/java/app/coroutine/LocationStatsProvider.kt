/*
 * Reports counts about the stored locations as named integers for the user-data interface;
 * getUserData reads the location list once from the dispatcher's DAO and derives every count from
 * that one list.
 */
package app.coroutine

import app.data.AppSettings
import app.data.UserDataProvider
import app.batch.BatchDispatcher
import app.media.LocalStorage
import ci.s_2
import com.google.android.gms.internal.ads.y01

class LocationStatsProvider(
    val locationSource: AppSettings,
    val dataManager: BatchDispatcher,
    localStorage: LocalStorage
) : UserDataProvider {

    override suspend fun getUserData(): Map<String, Int> {
        val locations = dataManager.transport.dao.getLocations()
        // The first entry is the total, and the other four filter the same list, so each is at
        // most that total; a name or notification radius counts whenever it is non-null.
        return y01.v(
            "NumberOfLocations" to locations.size,
            "NumberOfSyncedLocations" to locations.filter { it.synced }.size,
            "NumberOfLocationsWithPhoto" to locations.filter { s_2.o(it.photoPath) }.size,
            "NumberOfLocationsWithName" to locations.filter { it.name != null }.size,
            "NumberOfLocationsWithNotifications" to locations.filter { it.notificationRadius != null }.size
        )
    }

    /** The counts of [getUserData], under the name that its frame [SuspendContinuation] resumes. */
    suspend fun computeStats(): Map<String, Int> = getUserData()
}
