/*
 * Handles a tap on a front-screen menu item or button id. Each tap first passes through the
 * interstitial advert check, then a matching id logs its named event and acts: most ids hand a
 * fragment method to runAction, SOS runs a permission-gated location read, and the accuracy and
 * compass ids change view model state directly.
 */
package app.front2

import androidx.lifecycle.lifecycleScope
import app.data.PreferenceKeys
import app.data.logEvent
import com.quanoria.android.apps.ads.lib.android.main.showInterstitialAdIfNeeded
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment
import kotlinx.coroutines.launch

class MenuClickCoroutine(private val fragment: FrontFragment, private val menuId: Int) {

    suspend fun run() {
        // This runs before the when, so it also happens for ids that match no branch, and those
        // ids then do nothing more.
        fragment.advertViewer.showInterstitialAdIfNeeded()
        when (menuId) {
            R.id.frontMenuHelp -> {
                PreferenceKeys.prefs.logEvent("FrontHelpClick")
                fragment.runAction { fragment.openHelp(it) }
            }

            R.id.frontMenuShare -> {
                PreferenceKeys.prefs.logEvent("ShareCurrentLocationClick")
                fragment.runAction { fragment.shareLocation(it) }
            }

            R.id.frontMenuAddLocation -> {
                PreferenceKeys.prefs.logEvent("SaveNewLocationClick")
                fragment.runAction { fragment.saveLocation(it) }
            }

            R.id.takePhotoButton -> {
                PreferenceKeys.prefs.logEvent("SaveNewPhotoLocationClick")
                fragment.runAction { fragment.savePhotoLocation(it) }
            }

            R.id.frontMenuSos -> {
                PreferenceKeys.prefs.logEvent("SosClick")
                // The read is launched in the view's lifecycle scope, so it is cancelled if the
                // fragment's view is destroyed; showRationale is true, and sendSos is reached only
                // when a location is read.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    LocationPermissionCoroutine(fragment, true) {
                        fragment.sendSos(it)
                    }.run()
                }
            }

            R.id.locationStateButton -> {
                PreferenceKeys.prefs.logEvent("LocationAccuracyClick")
                fragment.viewModel().toggleAccuracy()
            }

            R.id.frontMenuCompass -> {
                PreferenceKeys.prefs.logEvent("FrontCompassClick")
                fragment.viewModel().toggleCompass(null)
            }
        }
    }
}
