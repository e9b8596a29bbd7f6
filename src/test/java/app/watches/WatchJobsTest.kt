/*
 * Drives the phone app's watch features from start to finish under HostRunner. Each test calls
 * resetStandIn, adds nodes with or without the app's wear capability, and starts MainActivity with
 * a GPS fix. It then checks what the app broadcasts or sends to those nodes. A node without the
 * capability gets a remote intent that opens the store page, and a node with it gets JSON messages
 * for units, version and saved locations. With no node, a dialog says none was found. Tests count
 * the messages sent before an action, so they compare only the messages that action caused.
 */
package app.watches

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import com.google.android.gms.wearable.Wearable
import com.quanoria.android.apps.gps.altitude.elevation.App
import com.quanoria.android.apps.gps.altitude.elevation.HostRunner
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.awaitOffMainThread
import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase
import com.quanoria.android.apps.gps.altitude.elevation.clickPreference
import com.quanoria.android.apps.gps.altitude.elevation.pass
import com.quanoria.android.apps.gps.altitude.elevation.startWithGpsFix
import com.quanoria.android.apps.gps.altitude.elevation.tutorialsNotWantedAgain
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchJobsTest {
    @Before
    fun frontTutorialNotWantedAgain() = tutorialsNotWantedAgain("FrontViewTutorial")

    /**
     * A node added with this capability counts as a watch that has the app: with it, the install
     * entry reports the app as already installed.
     */
    private val capability = RuntimeEnvironment.getApplication().getString(R.string.wearCapabilityWear)

    @Test
    fun installOnAWatchWithoutTheAppOpensItsStorePage() {
        // resetStandIn comes first so that nodes and sent messages from an earlier test in the
        // sandbox do not count here.
        Wearable.resetStandIn()
        Wearable.addStandInNode("w1", "Watch")
        val activity = startWithGpsFix()
        val settings = openSettings(activity)
        clickPreference(settings, R.string.settingsInstallAppOnWatch)

        // single fails unless the click broadcast exactly one remote intent.
        val remote = shadowOf(activity.application).broadcastIntents
            .single { it.action == "com.google.android.wearable.intent.action.REMOTE_INTENT" }
        assertEquals("w1", remote.getStringExtra("com.google.android.wearable.intent.extra.NODE_ID"))
        val storePage = remote.getParcelableExtra<android.content.Intent>("com.google.android.wearable.intent.extra.INTENT")!!
        // The inner intent is what the watch opens: the market page of this very package.
        assertEquals("market://details?id=${activity.packageName}", storePage.dataString)
        // The watch's answer comes back through this receiver's binder, which the host's parcels
        // do not carry across.
        assertTrue(remote.hasExtra("com.google.android.wearable.intent.extra.RESULT_RECEIVER"))
    }

    @Test
    fun aWatchWithoutTheAppBringsTheInstallReminderAtStart() {
        Wearable.resetStandIn()
        Wearable.addStandInNode("w4", "Watch")
        val activity = startWithGpsFix()
        // Ten steps of 300 ms let the start find the node and show the reminder. Without them,
        // findFragmentByTag returns null and the cast fails.
        pass(10)
        val reminder = activity.supportFragmentManager.findFragmentByTag("ConfirmOpenOnWatchDialog") as DialogFragment
        (reminder.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pass(5)
        val remote = shadowOf(activity.application).broadcastIntents
            .single { it.action == "com.google.android.wearable.intent.action.REMOTE_INTENT" }
        assertEquals("w4", remote.getStringExtra("com.google.android.wearable.intent.extra.NODE_ID"))
    }

    @Test
    fun installFindsNoWatchOrOneThatHasTheApp() {
        Wearable.resetStandIn()
        val activity = startWithGpsFix()
        val settings = openSettings(activity)
        clickPreference(settings, R.string.settingsInstallAppOnWatch)
        // With no node at all, the install entry sends nothing and shows the not-found text in a
        // SimpleDialog.
        assertEquals(activity.getString(R.string.notFoundAnyWatchConnectedToPhone), message(settings))

        Wearable.addStandInNode("w2", "Watch", capability)
        (settings.childFragmentManager.findFragmentByTag("SimpleDialog") as DialogFragment).dismiss()
        clickPreference(settings, R.string.settingsInstallAppOnWatch)
        assertEquals(activity.getString(R.string.appIsAlreadyInstalledOnWatch), message(settings))
    }

    @Test
    fun theWatchWithTheAppHearsTheUnitsWhenTheyChangeAndTheVersionWhenAsked() {
        Wearable.resetStandIn()
        Wearable.addStandInNode("w3", "Watch", capability)
        val activity = startWithGpsFix()
        val settings = openSettings(activity)
        val sentAtStart = Wearable.getSentMessages().size
        // Starting with a watch that has the app already sends messages, so the unit change below
        // is measured from this count.
        assertTrue(sentAtStart > 0)

        val altitudeUnit = settings.findPreference<ListPreference>(activity.getString(R.string.settingsAltitudeUnit))!!
        altitudeUnit.value = "1"
        pass(3)
        // single asserts that the unit change caused exactly one new message; value "1" reaches w3
        // as "Kilometer".
        val units = Wearable.getSentMessages().drop(sentAtStart).single()
        assertEquals("w3", units.nodeId)
        assertEquals("/weardialog", units.path)
        // The payload is JSON whose "data" field is itself a JSON string, so it is parsed twice.
        val data = JSONObject(JSONObject(String(units.data)).getString("data"))
        assertEquals("Kilometer", data.getString("altitudeType"))

        clickPreference(settings, R.string.settingsVersion)
        // The version entry's reply is the last message sent, and its top-level "message" field
        // carries the wearShowVersion text.
        val version = Wearable.getSentMessages().last()
        assertEquals(activity.getString(R.string.wearShowVersion), JSONObject(String(version.data)).getString("message"))
    }

    @Test
    fun locationsSentFromTheWatchAreSavedAndConfirmed() {
        val activity = startWithWatchThatHasTheApp("w5")
        // One location arrives as a JSON array on /wearlocations. The app must store it and reply
        // to w5 with the confirmation text.
        Wearable.sendFromWatch(activity, "w5", "/wearlocations",
            "[{\"latitude\":45.9,\"longitude\":6.9,\"name\":\"Watch summit\",\"altitude\":4000.0}]".toByteArray())
        val confirmation = activity.getString(R.string.wearLocationDataConfirm)
        // The save and the reply happen off the main thread, so the check is polled for up to five
        // seconds.
        assertTrue(awaitOffMainThread {
            Wearable.getSentMessages().any { JSONObject(String(it.data)).getString("message") == confirmation }
        })
        // runBlocking waits on the DAO's read, and single asserts that exactly one location was
        // stored.
        val saved = runBlocking { LocationDatabase.instance.locationDao().getLocations() }.single()
        assertEquals("Watch summit", saved.name)
        assertEquals(4000.0, saved.altitude!!, 0.0)
        assertEquals("w5", Wearable.getSentMessages().last().nodeId)
    }

    @Test
    fun aWatchThatChangesItsConfigurationHearsTheUnitsAgain() {
        val activity = startWithWatchThatHasTheApp("w6")
        val sentAtStart = Wearable.getSentMessages().size
        // A data change on /config from w6 must make the app send its settings once more, as one
        // new message with the wearSettingsParameters text.
        Wearable.changeDataFromWatch(activity, "w6", "/config", ac.g_2(Bundle()).toByteArray())
        pass(3)
        val units = Wearable.getSentMessages().drop(sentAtStart).single()
        assertEquals(activity.getString(R.string.wearSettingsParameters), JSONObject(String(units.data)).getString("message"))
    }

    private fun startWithWatchThatHasTheApp(id: String): MainActivity {
        Wearable.resetStandIn()
        Wearable.addStandInNode(id, "Watch", capability)
        // The ten steps let the start's first messages to the watch go out before a test counts
        // them.
        return startWithGpsFix().also { pass(10) }
    }

    private fun openSettings(activity: MainActivity): SettingsFragment {
        pass(10)
        // Selecting the settings item navigates there, and the five steps after it let the
        // fragment be created.
        activity.viewDB.bottomNavigationView.selectedItemId = R.id.settingsFragment
        pass(5)
        // The settings screen is the first child of the activity's first fragment, the navigation
        // host.
        return activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as SettingsFragment
    }

    /** The message of the dialog the settings screen shows. */
    private fun message(settings: SettingsFragment) =
        (settings.childFragmentManager.findFragmentByTag("SimpleDialog") as DialogFragment).requireArguments().getString("message")
}
