package app.network

/**
 * The reader that a background service keeps running; it re-evaluates its state when a service
 * goes away.
 */
interface UserDataProvider {
    /** Starts or stops the reading for the current state of the app and its services. */
    fun evaluateState()
}
