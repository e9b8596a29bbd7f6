/*
 * Reads the set of watch ids that were already reminded about installing the app.
 */
package app.lorvitia

import app.media.AppSettings
import app.media.LocalStorage
import com.quanoria.android.apps.gps.altitude.elevation.R

/** The ids of the watches already reminded to install the app; AppSettings keeps them. */
internal fun LocalStorage.installReminderIds(): Set<String> {
    // Works only when this storage is AppSettings; any other implementation throws
    // ClassCastException.
    val appSettings = this as AppSettings
    // When no set is stored, the result is an empty set, never null.
    return appSettings.preferences.getStringSet(
        appSettings.context.getString(R.string.settingsRemindedWearIds), null
    ) ?: emptySet()
}
