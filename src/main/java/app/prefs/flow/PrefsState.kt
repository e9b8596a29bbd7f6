/*
 * Map-backed preferences whose equality, hash and text come from the map alone, so the ready flag
 * never affects comparison.
 */
package app.prefs.flow

import androidx.datastore.preferences.core.Preferences
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Preferences backed by map. Once [ready] is set (after the store has taken them) they can no
 * longer be changed.
 */
class PrefsState(
    @JvmField val map: MutableMap<Preferences.Key<*>, Any>,
    startFrozen: Boolean,
) : PrefsSnapshot() {

    @JvmField
    val ready = AtomicBoolean(startFrozen)

    /**
     * Callers get a read-only view that still shows later writes to map, not a copy.
     */
    override fun asMap(): Map<Preferences.Key<*>, Any> = Collections.unmodifiableMap(map)

    override fun equals(other: Any?): Boolean = other is PrefsState && other.map == map

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.entries.joinToString(",\n  ", "{\n  ", "\n}") { "${it.key.name} = ${it.value}" }
}
