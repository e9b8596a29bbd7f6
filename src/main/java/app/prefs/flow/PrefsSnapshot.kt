/*
 * Base for read-only views of preferences, exposing every entry in one map.
 */
package app.prefs.flow

import androidx.datastore.preferences.core.Preferences

/** Preferences as a store hands them out: values by their typed keys. */
abstract class PrefsSnapshot {
    abstract fun asMap(): Map<Preferences.Key<*>, Any>
}
