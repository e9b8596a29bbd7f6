package app.location4

/**
 * Makes sure the device's location service is on, asking the user when it is off.
 */
interface LocationEnabler : SuspendAction {
    /** Whether location is on once the user has answered (or at once when no dialog is needed). */
    suspend fun ensureEnabled(): Boolean

    /** Runs [ensureEnabled] as the action a screen waits on. */
    override suspend fun invoke(): Any? = ensureEnabled()
}
