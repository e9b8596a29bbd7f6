/*
 * Logs a start event, then asks the repository for connected nodes and capability nodes, and
 * stores four counts in AppPreferences: the total and the nearby count for each list.
 */
package app.watches

import app.data.AppPreferences

/**
 * Records how many watches are connected and nearby, with and without the app.
 */
class WatchCountsJob(
    private val watchRepository: WearConnectivity
) {

    suspend fun run() {
        log(watchRepository, "WEAR_LIB_APP_START")

        val connectedNodes = watchRepository.getConnectedNodes2()
        val capabilityNodes = watchRepository.getCapabilityNodes()

        // When a query has failed, getOrNull gives null, and that null is passed to setProperty as
        // the count.
        connectedNodes.getOrNull()?.size.also {
            AppPreferences.setProperty(it, "Watches")
        }
        connectedNodes.getOrNull()?.let { v -> v.count { it.isNearby } }.also {
            AppPreferences.setProperty(it, "WatchesNearby")
        }

        capabilityNodes.getOrNull()?.size.also {
            AppPreferences.setProperty(it, "WatchesWithApp")
        }
        capabilityNodes.getOrNull()?.let { v -> v.count { it.isNearby } }.also {
            AppPreferences.setProperty(it, "WatchesNearbyWithApp")
        }
    }

}
