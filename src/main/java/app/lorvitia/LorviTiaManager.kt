package app.lorvitia

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.lifecycleScope
import app.batch.BatchDispatcher
import app.launch.AppLifecycleManager
import app.location3.WearUnits as WearSettings
import app.media.LocalStorage as SettingsStore
import app.watches.WearConnectivity
import app.watches.LorviTiaCallback
import app.watches.WatchListener
import app.watches.WearMessageResult
import android.os.Bundle
import com.quanoria.android.apps.gps.altitude.elevation.R
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Talks to a connected wear watch: opens the app there and sends the
 * unit settings, resending them whenever one of those preferences changes.
 */
class LorviTiaManager(
    val context: Context,
    val preferences: SharedPreferences,
    val repository: AppLifecycleManager,
    val localStorage: SettingsStore,
    val watchConnection: WearConnectivity,
    val dataManager: BatchDispatcher,
    val json: Json) : LorviTiaCallback, WatchListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Opens the app on the given node; the result is returned, not handled.
     */
    @JvmName("requestWatchData")
    suspend fun requestWatchData(nodeId: String) = watchConnection.openAppOnWatch(nodeId)

    /** Asks the connected watch to show the app version. */
    suspend fun syncVersionWithWatch() = WearVersionSender(this)()

    fun syncSettings() {
        // Launched in the process lifecycle scope so the send outlives any single screen.
        repository.processLifecycle.lifecycleScope.launch {
            with(localStorage) {

                val format = latLngFormat()
                val altitudeUnit = unitType(R.string.settingsAltitudeUnit)
                val distanceUnit = unitType(R.string.settingsDistanceUnit)
                val accuracyUnit = unitType(R.string.settingsAccuracyUnit)
                // Argument order is format, altitude, accuracy, distance; it differs from the
                // order read above, so keep it matching WearSettings.
                val settings = WearSettings(format,
                    altitudeUnit,
                    accuracyUnit,
                    distanceUnit)

                watchConnection.showWearDialog(
                    message = context.getString(R.string.wearSettingsParameters),
                    jsonData = json.encodeToString(WearSettings.Companion.serializer(), settings)
                )
            }
        }
    }

    /** A watch that changed its configuration is sent the unit settings again. */
    override fun onConfigUpdateReceived(dataMap: Bundle) = syncSettings()

    /** A message from a watch is read as its saved locations; one that is not is dropped. */
    override fun onMessageReceived(message: WearMessageResult) {
        repository.processLifecycle.lifecycleScope.launch { WearLocationSync(this@LorviTiaManager, message)() }
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // The location type key triggers a resend, and latLngFormat is read in syncSettings on the
        // assumption that it reflects that setting.
        listOf(
            R.string.settingsAltitudeUnit,
            R.string.settingsDistanceUnit,
            R.string.settingsLocationType,
            R.string.settingsAccuracyUnit
        ).map { context.getString(it) }.toSet().apply {
            // A null key, or any unrelated preference, never triggers a resend.
            if (contains(key)) syncSettings()
        }
    }
}
