package app.location4

/**
 * Makes sure the device's location service is on, asking the user when it is off.
 */
interface LocationEnabler {
    /** Whether location is on once the user has answered (or at once when no dialog is needed). */
    suspend fun ensureEnabled(): Boolean
}
