/*
 * Stores the selected map type under a single key as its enum name.
 */
package preferences

import android.content.SharedPreferences
import com.quanoria.android.apps.gps.altitude.elevation.model.map.MapType

/** Map screen settings kept in shared preferences. */
class Preferences(private val preferences: SharedPreferences) {
    /**
     * A missing key, or a stored name that matches no MapType, falls back to NORMAL.
     */
    var currentMapType: MapType
        get() = preferences.getString(KEY_MAP_TYPE, null)
            ?.let { name -> MapType.values().firstOrNull { it.name == name } }
            ?: MapType.NORMAL
        set(value) {
            // apply() writes asynchronously, so the setter returns before the write reaches disk.
            preferences.edit().putString(KEY_MAP_TYPE, value.name).apply()
        }

    private companion object {
        const val KEY_MAP_TYPE = "currentMapType"
    }
}
