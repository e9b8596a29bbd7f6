package app.location.reader

/** Reports the state of the location reading, for diagnostics and crash reports. */
interface DiagnosticsProvider {
    /** Named values describing the current state; a value may be null when it is unknown. */
    suspend fun getDiagnostics(): Map<String, Any?>

    /** Brings the reading in line with the app's state when a screen starts. */
    fun onStartAction()
}
