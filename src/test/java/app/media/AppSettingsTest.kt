/*
 * Checks the units AppSettings presets on first launch for a given locale, and what it keeps in
 * the settings preferences across instances. Each test builds AppSettings on the same preferences
 * file it then reads.
 */
package app.media

import android.content.Context
import app.context.ContextHolder
import app.location3.SortType
import com.quanoria.android.apps.gps.altitude.elevation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.address.UnitType

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {

    @Test
    @Config(qualifiers = "en-rUS")
    fun theFirstLaunchInTheUsPresetsFeetAndMilesOnceAndTheSortTypeIsKept() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

        val first = AppSettings(context, preferences, ContextHolder(context))
        // A first launch in the US locale presets Foot for altitude and accuracy and Mile for
        // distance.
        assertEquals(UnitType.Foot, first.getUnit(R.string.settingsAltitudeUnit))
        assertEquals(UnitType.Foot, first.getUnit(R.string.settingsAccuracyUnit))
        assertEquals(UnitType.Mile, first.getUnit(R.string.settingsDistanceUnit))

        // The stored value "1" reads back as Kilometer in the next instance, so the US preset is
        // not applied again over a saved choice.
        preferences.edit().putString(context.getString(R.string.settingsAltitudeUnit), "1").commit()
        // setSortType persists, because a new instance reads AToZ back.
        first.setSortType(SortType.AToZ)
        val next = AppSettings(context, preferences, ContextHolder(context))
        assertEquals(UnitType.Kilometer, next.getUnit(R.string.settingsAltitudeUnit))
        assertEquals(SortType.AToZ, next.sortType)
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    fun theFirstLaunchInJapanKeepsMetricUnits() {
        val context = RuntimeEnvironment.getApplication()
        val settings = AppSettings(context, context.getSharedPreferences("settings", Context.MODE_PRIVATE), ContextHolder(context))
        assertEquals(UnitType.Meter, settings.getUnit(R.string.settingsAltitudeUnit))
        assertEquals(UnitType.Meter, settings.getUnit(R.string.settingsDistanceUnit))
    }
}
