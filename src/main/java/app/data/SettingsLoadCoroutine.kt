/*
 * Merges settings from four sources into one list of key/value pairs, with the first two fetched
 * concurrently in the caller's scope.
 */
package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SettingsLoadCoroutine(
    private val settings: PrefsStore.Settings,
    private val keys: Set<String>
) {
    suspend fun CoroutineScope.load(): List<Pair<String, String?>> {
        val resultsA = async { settings.settingsValuesFrom() }
        val resultsB = async { settings.keyValues(keys) }

        return buildList {
            // Awaiting in turn keeps resultsA's pairs first, whichever lookup finishes first.
            addAll(resultsA.await())
            addAll(resultsB.await())

            // Stored keys are read under a "UDM_" prefix, with null for a missing entry.
            val stored = settings.storedKeys.map { s ->
                Pair(s, settings.prefs.getString("UDM_" + s, null))
            }

            addAll(stored)

            val fromKeys = PreferenceKeys.prefs.keys()
                .map { s -> Pair(s, PreferenceKeys.prefs.read(s)) }

            addAll(fromKeys)
        }
    }
}
