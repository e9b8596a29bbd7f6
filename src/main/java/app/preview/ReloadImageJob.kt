/*
 * Shows an interstitial ad if needed, then reloads the preview from the view model's current
 * state, but only for the reload button id.
 */
package app.preview

import app.ads2.AdsInitializer
import com.quanoria.android.apps.ads.lib.android.main.showInterstitialAdIfNeeded
import com.quanoria.android.apps.gps.altitude.elevation.R

class ReloadImageJob (
    private val actionId: Int,
    private val previewSubFragment: PreviewSubFragment
) {
    suspend fun run() {
        val adConfig = requireNotNull(AdsInitializer.adConfig)
        adConfig.showInterstitialAdIfNeeded()
        if (actionId == R.id.reloadButton) {
            previewSubFragment.loadPreviewImage(previewSubFragment.getViewModel().state.value)
        }
    }
}
