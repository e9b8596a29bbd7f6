/*
 * Handles clicks on the settings screen's preferences by comparing each preference key with string
 * resources and running the matching action: an analytics event, an intent from csvFormatter, an
 * edit dialog, or an ad flow. It can be called directly through handleSettingsClick, or used as a
 * coroutine block. In that case the secondary constructor stores the clicked preference and invoke
 * handles it. All actions run against members of the wrapped fragment.
 */
package app.settings

import android.text.InputType
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.quanoria.android.apps.ads.lib.android.main.showInterstitialAdIfNeeded
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.settings.SettingsFragment
import app.export.ExportRequest
import app.export.ExportType
import app.data.Analytics
import app.location3.ShareContent
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.NavigationUtils

/**
 * Implementing a suspend function type lets an instance be passed where a coroutine block is
 * expected.
 */
class SettingsClickHandler(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {
    /** The clicked preference, when the handler is launched as the click's coroutine block. */
    private var clicked: Preference? = null

    /** The block that handles a click on [preference]; [completion] is not used. */
    constructor(preference: Preference, fragment: SettingsFragment, completion: Continuation<*>?) : this(fragment) {
        clicked = preference
    }

    /**
     * Only an instance built with the secondary constructor has a preference; one built with the
     * primary constructor makes requireNotNull throw here.
     */
    override suspend fun invoke(scope: CoroutineScope) = handleSettingsClick(requireNotNull(clicked))

    suspend fun handleSettingsClick(preference: Preference): Unit = with (fragment) {
        // An interstitial may show before every click except remove-ads, including keys that match
        // no branch below. This keeps an interstitial from coming right before the rewarded ad.
        if (preference.key != getString(R.string.settingsRemoveAds)) advertViewer.showInterstitialAdIfNeeded()
        // Branches are checked in order and the first match wins. A null key, or a key matching no
        // resource, does nothing further.
        when (preference.key) {
            getString(R.string.settingsDeviceSettings) -> {
                Analytics.reporter.logEvent("DeviceSettingsClick")
                startActivity(csvFormatter.locationSettingsIntent())
            }
            getString(R.string.settingsContactUs) -> {
                Analytics.reporter.logEvent("ContactUsClick")
                // activity is null while the fragment is detached, and then no contact screen
                // opens.
                activity?.let { NavigationUtils.openContact(it, null) }
            }
            getString(R.string.settingsMoreApps) -> {
                Analytics.reporter.logEvent("MoreAppsClick")
                startActivity(csvFormatter.createIntent(
                    ExportRequest("https://play.google.com/store/apps/developer?id=Example+Developer", 1, ExportType.VIEW)
                ))
            }
            getString(R.string.settingsShareApp) -> {
                Analytics.reporter.logEvent("ShareAppClick")
                // The subject is app name, a space, then title. The content is description, app
                // name, second description, then a colon and the share link.
                val shareContent = ShareContent(
                    subject = getString(R.string.appNameAltitude) + " " + getString(R.string.recTitle),
                    content = getString(R.string.recDesc) + " " + getString(R.string.appNameAltitude) + " " + getString(R.string.recDesc2) + ": https://share.example/app"
                )
                // This createIntent overload takes a lambda that supplies the share content
                // instead of an ExportRequest.
                startActivity(
                    csvFormatter.createIntent { shareContent }
                )
            }
            getString(R.string.settingsRateUs) -> {
                Analytics.reporter.logEvent("RateUsClick")
                // The store page is built from csvFormatter.appInfo.appId, so it points at the
                // running app.
                startActivity(
                    csvFormatter.createIntent(
                        ExportRequest("market://details?id=${csvFormatter.appInfo.appId}", 1, ExportType.VIEW)
                    )
                )
            }
            getString(R.string.settingsPrivacyPolicy) -> {
                Analytics.reporter.logEvent("PrivacyPolicyClick")
                startActivity(csvFormatter.createIntent(
                    ExportRequest("https://developer.example/privacy", 1, ExportType.VIEW)
                ))
            }
            getString(R.string.settingsInstallAppOnWatch) -> {
                Analytics.reporter.logEvent("InstallAppOnWatchClick")
                // Launched in the fragment's lifecycleScope, so it is cancelled with the
                // fragment's lifecycle. The click handler returns without waiting for it.
                lifecycleScope.launch { installAppOnWatch() }
            }
            getString(R.string.settingsVersion) -> {
                // Unlike most branches, this one and the zoom dialog below log no analytics event.
                settingsLogger.syncVersionWithWatch()
            }
            getString(R.string.settingsRemoveAds) -> {
                Analytics.reporter.logEvent("RemoveAdsClick")
                // On reward, updateRemoveAdsPreference runs so the ad state shown in settings reflects the
                // purchase.
                advertViewer.showRewardedAd({ updateRemoveAdsPreference() }, true)
            }
            // Both rescue entries reuse showEditDialog and differ only in title, hint and input
            // type, with a phone keypad for the number.
            getString(R.string.settingsRescueMessage) -> {
                SettingsFragment.showEditDialog(fragment, preference.key, getString(R.string.rescueMessage), getString(R.string.message), InputType.TYPE_CLASS_TEXT)
            }
            getString(R.string.settingsRescuePhoneNumber) -> {
                SettingsFragment.showEditDialog(fragment, preference.key, getString(R.string.rescueNumber), getString(R.string.phoneNumber), InputType.TYPE_CLASS_PHONE)
            }
            getString(R.string.settingsDefaultMapZoomLevel) -> {
                // The dialog is shown by the fragment's routing object rather than by
                // showEditDialog.
                routing.showDefaultMapZoomDialog()
            }
            getString(R.string.settingsPrivacyOptions) -> {
                Analytics.reporter.logEvent("PrivacyOptionsClick")
                // The privacy options form is shown by advertViewer, the same object that runs the
                // ads above.
                advertViewer.showPrivacyOptionsForm()
            }
        }
    }
}
