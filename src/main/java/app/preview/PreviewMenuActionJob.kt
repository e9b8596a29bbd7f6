/*
 * Handles a preview menu click by first showing an interstitial ad if needed. It then logs the
 * click and either toggles clear-photo mode or starts a load on the view model. Any other menu id
 * gets only the ad step.
 */
package app.preview

import scopes.CoroutineScopes
import app.data.PreferenceKeys
import com.quanoria.android.apps.ads.lib.android.main.showInterstitialAdIfNeeded
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.photo.explorer.lib.android.ui.PreviewFragment
import app.ads2.AdsInitializer
import kotlinx.coroutines.CoroutineScope

class PreviewMenuActionJob (
    private val menuId: Int,
    private val previewFragment: PreviewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // requireNotNull throws when ads have no config, so the job fails before any menu
        // handling.
        val adConfig = requireNotNull(AdsInitializer.adConfig)
        adConfig.showInterstitialAdIfNeeded()

        if (menuId == R.id.swapPhoto) {
            CoroutineScopes.logEvent(PreferenceKeys.screenName, "SwapPhotoModeClick")
            previewFragment.getViewModel().toggleClearPhotoMode()
        } else if (menuId == R.id.previewMenuShare) {
            CoroutineScopes.logEvent(PreferenceKeys.screenName, "ShareImageClick")
            previewFragment.getViewModel().load()
        }
    }
}
