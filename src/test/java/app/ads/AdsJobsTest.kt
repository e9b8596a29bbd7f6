/*
 * Starts the whole app under the host runner and checks its ad and promotion flows end to end.
 * Full-screen ads are observed through the unit ids FullScreenStandIn records as shown. Each test
 * counts those ids first and compares only what it adds afterwards. restart and the interstitial
 * test rewind AdsInitializer.initInstant, so the minimum time between ads counts as passed.
 * openSettings reaches settings through the bottom navigation. Consent state is static on
 * UserMessagingPlatform and is reset after every test.
 */
package app.ads

import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import app.ads2.AdsInitializer
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenStandIn
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.UserMessagingPlatform
import com.quanoria.android.apps.gps.altitude.elevation.App
import com.quanoria.android.apps.gps.altitude.elevation.HostRunner
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.awaitOffMainThread
import com.quanoria.android.apps.gps.altitude.elevation.clickPreference
import com.quanoria.android.apps.gps.altitude.elevation.pass
import com.quanoria.android.apps.gps.altitude.elevation.startWithGpsFix
import com.quanoria.android.apps.gps.altitude.elevation.tutorialsNotWantedAgain
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment
import androidx.recyclerview.widget.RecyclerView
import com.quanoria.android.apps.base.ui.lib.android.activity.FullscreenActivity
import localserver.LocalApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsJobsTest {
    /**
     * Runs before every test, so each one starts with the front view tutorial already marked as
     * not wanted again.
     */
    @Before
    fun frontTutorialNotWantedAgain() = tutorialsNotWantedAgain("FrontViewTutorial")

    /**
     * The privacy test sets consent to REQUIRED. The static consent values would otherwise carry
     * into later tests, so all three go back to NOT_REQUIRED here.
     */
    @After
    fun consentBackToDefault() = UserMessagingPlatform.setStandInConsent(
        ConsentStatus.NOT_REQUIRED, ConsentStatus.NOT_REQUIRED, PrivacyOptionsRequirementStatus.NOT_REQUIRED)

    @Test
    fun theBannerShowsAndAnInterstitialFollowsEnoughSettingsClicks() {
        val activity = startWithGpsFix()
        pass(20)
        // The banner is the ad container's first child, and its tag reads true once it has loaded;
        // the consent test relies on the same tag. An empty container or another view type fails
        // the cast.
        val banner = activity.viewDB.adContainer.getChildAt(0) as AdView
        assertEquals(true, banner.tag)

        val settings = openSettings(activity)
        // Only ids added after this count matter. Earlier entries in FullScreenStandIn's list
        // cannot affect the result.
        val shownBefore = FullScreenStandIn.getShownAdUnitIds().size
        repeat(5) { clickPreference(settings, R.string.settingsDeviceSettings) }
        // Five clicks show nothing while initInstant still holds the start time.
        assertEquals(shownBefore, FullScreenStandIn.getShownAdUnitIds().size)
        // Ads keep a minimum time between them on the wall clock: that much has passed.
        AdsInitializer.initInstant = Instant.fromEpochMilliseconds(0L)
        clickPreference(settings, R.string.settingsDeviceSettings)
        // With the spacing met, the sixth click shows exactly one full-screen ad, and it is the
        // interstitial unit.
        assertEquals(listOf("YOUR_INTERSTITIAL_AD_UNIT_ID"), FullScreenStandIn.getShownAdUnitIds().drop(shownBefore))
        // The click still did its own job.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun removeAdsShowsTheRewardedAdAndOnlyItsRewardTurnsTheAdsOff() {
        val activity = startWithGpsFix()
        pass(20)
        var settings = openSettings(activity)
        // The category is found by the key held in its string resource. If the preference is
        // missing, !! fails the test.
        val category = settings.findPreference<Preference>(activity.getString(R.string.settingsRemoveAdsCategory))!!
        assertTrue(category.isVisible)

        val shownBefore = FullScreenStandIn.getShownAdUnitIds().size
        clickPreference(settings, R.string.settingsRemoveAds)
        // The first click only shows the rewarded ad. Without a reward, shouldShowAds stays true.
        assertEquals(listOf("YOUR_REWARDED_AD_UNIT_ID"), FullScreenStandIn.getShownAdUnitIds().drop(shownBefore))
        assertTrue(AdsInitializer.config.shouldShowAds())

        // The reward is set before the second click, so the ad that click shows pays out. Only
        // then do the ads turn off and the success dialog appear.
        FullScreenStandIn.grantReward(RewardItem.DEFAULT_REWARD)
        clickPreference(settings, R.string.settingsRemoveAds)
        assertEquals(2, FullScreenStandIn.getShownAdUnitIds().size - shownBefore)
        assertFalse(AdsInitializer.config.shouldShowAds())
        val notice = activity.supportFragmentManager.findFragmentByTag("RemoveAdsRewardedSuccessDialog") as DialogFragment
        // The dialog's message is rewardActiveHours formatted with 24L, so one reward is worth 24
        // hours without ads.
        assertEquals(activity.getString(R.string.rewardActiveHours, 24L), notice.requireArguments().getString("message"))

        // Leaving for the front screen and coming back builds the settings fragment anew. The
        // rebuilt fragment now hides the remove-ads category.
        activity.viewDB.bottomNavigationView.selectedItemId = R.id.frontFragment
        pass(5)
        settings = openSettings(activity)
        assertFalse(settings.findPreference<Preference>(activity.getString(R.string.settingsRemoveAdsCategory))!!.isVisible)
        // Started again, the app shows no banner.
        assertEquals(0, restart(activity).viewDB.adContainer.childCount)
    }

    @Test
    fun privacyOptionsShowWhereConsentAsksForThemAndOpenTheForm() {
        // Consent is required and already obtained, and privacy options are required. Ads may
        // therefore load, yet settings must offer the privacy form.
        UserMessagingPlatform.setStandInConsent(
            ConsentStatus.REQUIRED, ConsentStatus.OBTAINED, PrivacyOptionsRequirementStatus.REQUIRED)
        val activity = startWithGpsFix()
        pass(20)
        // The consent form was answered at start, so ads may be requested, and the banner loads.
        assertTrue(UserMessagingPlatform.getConsentInformation(activity).canRequestAds())
        assertEquals(true, activity.viewDB.adContainer.getChildAt(0)?.tag)
        val settings = openSettings(activity)
        assertTrue(settings.findPreference<Preference>(activity.getString(R.string.settingsPrivacyOptions))!!.isVisible)
        clickPreference(settings, R.string.settingsPrivacyOptions)
        // A single click opens the privacy options form exactly once.
        assertEquals(1, UserMessagingPlatform.getPrivacyOptionsFormsShown())
    }

    @Test
    fun theOpenAdShowsFromTheSecondStart() {
        val shownBefore = FullScreenStandIn.getShownAdUnitIds().size
        val first = startWithGpsFix()
        pass(10)
        // The first start never shows the app-open ad.
        assertEquals(shownBefore, FullScreenStandIn.getShownAdUnitIds().size)
        // restart rewinds initInstant, so the spacing between ads does not hold back the app-open
        // ad at the second start.
        restart(first)
        assertEquals(listOf("YOUR_APP_OPEN_AD_UNIT_ID"), FullScreenStandIn.getShownAdUnitIds().drop(shownBefore))
    }

    @Test
    fun moreAppsShowsTheFetchedListAtALaterStart() = LocalApiServer.start().use { server ->
        server.pointAppHere()
        // Two complete apps, each with name, description and rating but no last value. The screen
        // must list both.
        server.addApp("maps.example", "Maps", "Finds places", "4.5", null)
        server.addApp("notes.example", "Notes", "Keeps notes", "4.0", null)
        // The list is shown at most once a week: the last showing was eight days ago.
        RuntimeEnvironment.getApplication().getSharedPreferences("lifecycle-lib-android", 0).edit()
            .putLong("lastTime_moreApps", System.currentTimeMillis() - 8 * 24 * 3600 * 1000L).commit()
        // The preference write just above stores now minus 8 * 24 * 3600 * 1000L = 691,200,000 ms,
        // which is eight days. The L keeps the product a Long. The first start only gets the
        // download going; the screen is checked at the second start, when the list is cached.
        val first = startWithGpsFix()
        // The list downloads off the main thread.
        val cache = RuntimeEnvironment.getApplication().getSharedPreferences("recommendation-lib-android", 0)
        // Runs at most 50 rounds of pass(1) and stops waiting once cachedAppsInfoV3 exists. A list
        // that never arrives fails later, at the activity checks.
        for (wait in 0 until 50) if (!cache.contains("cachedAppsInfoV3")) pass(1)
        val second = restart(first)

        // The second start launches FullscreenActivity by intent. The test builds that activity
        // from the very same intent to see what it shows.
        val started = shadowOf(second).nextStartedActivity
        assertEquals(FullscreenActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(FullscreenActivity::class.java, started).setup().get()
        pass(3)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // One item for each app added to the server.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(list).containsAll(listOf("Maps", "Finds places", "Notes", "Keeps notes")))
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Every laid-out row offers an Open button.
        assertEquals(listOf("Open", "Open"), rows.map { it.findViewById<android.widget.Button>(R.id.openButton)!!.text.toString() })
        // Each app's icon downloads off the main thread and replaces the placeholder.
        assertTrue(awaitOffMainThread(10) {
            // Every row must hold a BitmapDrawable, not the placeholder, before awaitOffMainThread
            // gives up.
            rows.all { it.findViewById<android.widget.ImageView>(R.id.image)!!.drawable is android.graphics.drawable.BitmapDrawable }
        })
    }

    /** The user leaves the app, and starts it again once the minimum time between ads passed. */
    private fun restart(activity: MainActivity): MainActivity {
        // Reads the private controller field of the activity's shadow by reflection, then pauses,
        // stops and destroys the activity as a user leaving would.
        ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(activity), "controller").pause().stop().destroy()
        pass(5)
        // The same rewind as in the interstitial test. It is done after the old activity is gone
        // and before the new one is set up, so the new start finds the spacing met.
        AdsInitializer.initInstant = Instant.fromEpochMilliseconds(0L)
        // A fresh MainActivity is built and set up, and pass(10) runs before it is returned.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { pass(10) }
    }

    /**
     * Collects texts depth-first: a TextView gives its own text, a ViewGroup gives its children's
     * texts in order, and any other view gives nothing. Buttons extend TextView, so their labels
     * are included too.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openSettings(activity: MainActivity): SettingsFragment {
        activity.viewDB.bottomNavigationView.selectedItemId = R.id.settingsFragment
        pass(5)
        // The settings fragment is the first child fragment of the activity's first fragment. The
        // cast fails if the navigation has not switched yet.
        return activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as SettingsFragment
    }
}
