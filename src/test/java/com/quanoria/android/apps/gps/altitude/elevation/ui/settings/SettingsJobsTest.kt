/*
 * Robolectric tests drive MainActivity's settings screen the way a user does and check where each
 * choice lands: in the shown texts, the location reader's parameters, the window flags, the
 * clipboard, the stored AppSettings and the started intents. Each test starts from
 * startWithGpsFix, opens settings through the bottom navigation, then clicks or chooses
 * preferences. Every step ends by idling the main looper, because preference clicks, dialog
 * dismissals and screen switches run as posted main-thread work. Database and list updates happen
 * off the main thread, so those checks wait with awaitOffMainThread before asserting.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.settings

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.address.UnitType
import app.location.reader.LocationAccuracy
import app.location.reader.LocationReaderController
import app.location.reader.PlatformProvider
import app.location3.ImageSaveMode
import app.media.AppSettings
import app.model.parcel.CaptureMode
import com.google.android.material.slider.Slider
import com.quanoria.android.apps.gps.altitude.elevation.App
import com.quanoria.android.apps.gps.altitude.elevation.HostRunner
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.awaitOffMainThread
import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase
import com.quanoria.android.apps.gps.altitude.elevation.startWithGpsFix
import com.quanoria.android.apps.gps.altitude.elevation.tutorialsNotWantedAgain
import com.quanoria.android.apps.gps.altitude.elevation.valueAfter
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import registry.FilterRegistry

/** The settings screen's jobs, each started as the user does: a click on its preference. */
@RunWith(HostRunner::class)
@Config(application = App::class)
class SettingsJobsTest {
    /**
     * Runs before every test so the front and map tutorials count as already seen and no tutorial
     * dialog covers the screens under test.
     */
    @Before
    fun frontTutorialNotWantedAgain() = tutorialsNotWantedAgain("FrontViewTutorial", "MapViewTutorial")

    /**
     * Runs every task queued on the paused main looper, so posted UI work finishes before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Switches screens through the bottom navigation, as a tap on an item would, then idles so the
     * screen change completes.
     */
    private fun MainActivity.show(screen: Int) {
        viewDB.bottomNavigationView.selectedItemId = screen
        idle()
    }

    /**
     * Once the settings item is selected, the settings fragment is the first child of the
     * activity's first fragment; the cast fails the test if another screen is there.
     */
    private fun MainActivity.openSettings(): SettingsFragment {
        show(R.id.settingsFragment)
        return supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as SettingsFragment
    }

    /**
     * Looks the preference up by its key string, clicks it and idles. The !! fails the test at
     * once when the key is missing, and the preference is returned for further checks.
     */
    private fun SettingsFragment.click(key: Int): Preference =
        findPreference<Preference>(getString(key))!!.also { it.performClick(); idle() }

    /** Picks the entry at index in the list preference's dialog. */
    private fun SettingsFragment.choose(key: Int, index: Int) {
        click(key)
        // single() requires exactly one open dialog, so each earlier choice must already have
        // closed its own list dialog before this one opens.
        val dialog = parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog
        // Clicking the row at index selects that entry; with the idle after it, the dialog closes
        // and the new value is stored.
        dialog.listView.performItemClick(null, index, 0)
        idle()
    }

    /**
     * Takes the newest dialog among the fragment's own child dialogs, for preferences that open a
     * custom dialog rather than a list.
     */
    private fun SettingsFragment.dialog(): AlertDialog =
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog as AlertDialog

    /**
     * Reads the fragment's storage as AppSettings so tests can check what the preferences wrote.
     */
    private val SettingsFragment.appSettings get() = localStorage as AppSettings

    /**
     * Returns a view's text as a String; the !! fails the test when the id is not on the current
     * screen.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** The value shown after the title [id] (in a saved row or the map's panel). */
    private fun MainActivity.under(id: Int) = valueAfter(findViewById<View>(id)!!)

    @Test
    fun unitsAndLocationTypeChangeTheFrontSavedAndMapTextsOnReturn() {
        val activity = startWithGpsFix()
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.frontMenuAddLocation))
        idle()
        val front = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
        val name = (front.childFragmentManager.findFragmentByTag("NameTagsDialog") as DialogFragment).dialog as AlertDialog
        name.findViewById<EditText>(R.id.editName)!!.setText("Summit")
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The named location is written off the main thread, so the test waits until the locations
        // table has a row before opening the saved list.
        awaitOffMainThread { LocationDatabase.instance.openHelper.readableDatabase.query("SELECT id FROM locations").use { it.count > 0 } }
        activity.show(R.id.savedFragment)
        // The saved row starts in feet: 4750.79 m × 3.28084 gives 15586.58 ft, the same altitude
        // the meter choice shows further down.
        awaitOffMainThread { activity.under(R.id.altitudeTitle) == "15586.58 ft" }
        assertEquals("15586.58 ft", activity.under(R.id.altitudeTitle))
        val settings = activity.openSettings()
        // The indexes pick list entries: altitude entry 0 gives meters, accuracy entry 4 gives
        // feet, distance entry 1 gives kilometers and location type 1 gives degrees, minutes and
        // seconds, as the asserts below show.
        settings.choose(R.string.settingsAltitudeUnit, 0)
        settings.choose(R.string.settingsAccuracyUnit, 4)
        settings.choose(R.string.settingsDistanceUnit, 1)
        settings.choose(R.string.settingsLocationType, 1)
        activity.show(R.id.frontFragment)
        assertEquals("4750.79 m", activity.text(R.id.altitude))
        assertEquals("13.12 ft", activity.text(R.id.latLngAccuracy))
        // 45.8326 in degrees, minutes and seconds: 0.8326 × 60 = 49.956 minutes, and 0.956 × 60 =
        // 57.36 seconds.
        assertEquals("45° 49' 57.36\" N", activity.text(R.id.latitude))
        assertEquals(UnitType.Kilometer, FilterRegistry.INSTANCE.defaultDistanceUnit)
        // The saved list, opened before, and the map's panel show them too.
        for (screen in listOf(R.id.savedFragment, R.id.mapFragment)) {
            activity.show(screen)
            // The saved list was built before the changes, so the wait ends only once it shows
            // meters, which shows that it refreshes on return.
            awaitOffMainThread { activity.under(R.id.altitudeTitle) == "4750.79 m" }
            assertEquals(listOf("4750.79 m", "45° 49' 57.36\" N", "0 km"),
                listOf(R.id.altitudeTitle, R.id.latitudeTitle, R.id.distanceTitle).map { activity.under(it) })
        }
    }

    @Test
    fun locationAccuracyAndProviderReconfigureTheReader() {
        val activity = startWithGpsFix()
        val settings = activity.openSettings()
        // Accuracy entry 2 and provider entry 1 together give a platform provider at low accuracy
        // that updates no more often than every 60 000 ms or 50 m, as asserted below.
        settings.choose(R.string.settingsLocationAccuracy, 2)
        settings.choose(R.string.settingsLocationProvider, 1)
        // The reader's controller is one shared instance, so the chosen settings are read from its
        // current params rather than from the fragment.
        val params = LocationReaderController.instance!!.params
        assertEquals(PlatformProvider(LocationAccuracy.Low), params.provider)
        assertEquals(60_000L, params.minTimeInterval.inWholeMilliseconds)
        assertEquals(50.0, params.minDistanceInterval, 0.0)
    }

    @Test
    fun keepScreenOnSetsAndClearsTheWindowFlag() {
        val activity = startWithGpsFix()
        val settings = activity.openSettings()
        // Each click toggles the preference: the first sets FLAG_KEEP_SCREEN_ON on the activity
        // window and the second clears it again.
        settings.click(R.string.settingsKeepScreenOn)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        settings.click(R.string.settingsKeepScreenOn)
        assertFalse(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    fun oneClickCopyCopiesBothCoordinates() {
        val activity = startWithGpsFix()
        // With the option on, a long click on the latitude copies both coordinates, six decimals
        // each, joined by a comma.
        activity.openSettings().click(R.string.settingsOneClickCopyCoordinates)
        activity.show(R.id.frontFragment)
        activity.findViewById<TextView>(R.id.latitude)!!.performLongClick()
        idle()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("45.832600,6.865200", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun photoSettingsAreStoredWhereThePhotoJobsReadThem() {
        val settings = startWithGpsFix().openSettings()
        // Capture mode 0 is the system camera, quality entry 3 is 0.4 and save-to-gallery entry 2
        // saves no image; all three are read back from AppSettings below.
        settings.choose(R.string.settingsCaptureMode, 0)
        settings.choose(R.string.settingsImageQuality, 3)
        settings.choose(R.string.settingsShouldSaveToGallery, 2)
        // The clear-photo switch is read below with a default of true, so a single click must
        // leave it false.
        settings.click(R.string.settingsSaveClearPhoto)
        val stored = settings.appSettings
        assertEquals(CaptureMode.SystemCamera, stored.captureMode)
        assertEquals(0.4, stored.photoQuality, 0.0)
        assertEquals(ImageSaveMode.NoImage, stored.imageSaveMode)
        assertFalse(stored.booleanFlow(R.string.settingsSaveClearPhoto, true))
    }

    @Test
    fun rescueNumberAndMessageAreStoredAndShown() {
        val settings = startWithGpsFix().openSettings()
        // Both text preferences follow one path: the summary first shows the not-set text, the
        // dialog's text is saved on OK, and then the summary shows the saved text.
        for ((key, text) in listOf(R.string.settingsRescuePhoneNumber to "+33 4 50 53 16 89", R.string.settingsRescueMessage to "Help")) {
            assertEquals(settings.getString(R.string.notSet), settings.findPreference<Preference>(settings.getString(key))!!.summary)
            settings.click(key)
            val dialog = settings.dialog()
            dialog.findViewById<EditText>(R.id.editText)!!.setText(text)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals(text, settings.appSettings.getStringPreference(key))
            assertEquals(text, settings.findPreference<Preference>(settings.getString(key))!!.summary)
        }
    }

    @Test
    fun defaultMapZoomIsStoredFromTheSlider() {
        val settings = startWithGpsFix().openSettings()
        settings.click(R.string.settingsDefaultMapZoomLevel)
        val dialog = settings.dialog()
        val slider = dialog.findViewById<Slider>(R.id.zoomSlider)!!
        // The slider opens at zoom 14 before any change is stored; the value set next is written
        // only when OK is pressed.
        assertEquals(14f, slider.value)
        slider.value = 17.5f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(17.5f, settings.appSettings.defaultMapZoomLevel)
    }

    @Test
    fun aboutEntriesStartTheirIntentsAndShowTheVersion() {
        val activity = startWithGpsFix()
        val settings = activity.openSettings()
        // The version entry shows the app's version in its summary rather than starting anything.
        assertEquals("1.0 (1)", settings.findPreference<Preference>(settings.getString(R.string.settingsVersion))!!.summary)
        // Clicks an about entry and returns the activity it started, taking the intent out of the
        // queue so that each call sees only its own start.
        fun started(key: Int): Intent {
            settings.click(key)
            // The sixth click of a new process is the one that shows an interstitial first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            val intent = shadowOf(activity).nextStartedActivity
            // Share-style entries wrap their intent in a chooser, so the inner intent from
            // EXTRA_INTENT is returned and the checks see the real action.
            return if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else intent
        }
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started(R.string.settingsDeviceSettings).action)
        val contact = started(R.string.settingsContactUs)
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        assertEquals("mailto", contact.data!!.scheme)
        val share = started(R.string.settingsShareApp)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(": https://share.example/app"))
        // The rate entry opens the store listing for this app's own package name.
        assertEquals("market://details?id=" + activity.packageName, started(R.string.settingsRateUs).dataString)
        assertEquals("https://developer.example/privacy", started(R.string.settingsPrivacyPolicy).dataString)
        assertEquals(Intent.ACTION_VIEW, started(R.string.settingsMoreApps).action)
    }
}
