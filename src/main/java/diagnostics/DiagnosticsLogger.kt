/*
 * Sends diagnostics to the analytics object at PreferenceKeys.analytics: each provider is wrapped
 * as a UserDataProvider and registered, and single values are set as user properties; one shared
 * instance serves all callers.
 */
package diagnostics

import app.data.PreferenceKeys
import app.data.UserDataProvider
import app.location.reader.DiagnosticsProvider

/**
 * Puts diagnostic values where crash reports pick them up: single values as user properties of
 * the analytics, providers' values with every exception report.
 */
class DiagnosticsLogger {
    /** Sends [provider]'s values along with every exception report. */
    fun registerProvider(provider: DiagnosticsProvider) {
        PreferenceKeys.analytics.addUserDataProvider(object : UserDataProvider {
            // The provider is asked each time getUserData runs, so reports get current values
            // rather than values captured at registration.
            override suspend fun getUserData(): Map<String, Any?> = provider.getDiagnostics()
        })
    }

    /** Keeps [value] under [key] for the reports that follow. */
    fun logValue(value: Any?, key: String) {
        PreferenceKeys.analytics.setUserProperty(value, key)
    }

    companion object {
        @JvmField
        val instance = DiagnosticsLogger()
    }
}
