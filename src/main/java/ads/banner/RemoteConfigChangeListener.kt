/*
 * Sends both load outcomes to the controller's showError: null after a successful load and the
 * LoadAdError after a failure.
 */
package ads.banner

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/** The ad listener of the banners of one [BannerAdController]: each load result goes to it. */
class RemoteConfigChangeListener(private val controller: BannerAdController) : AdListener() {
    override fun onAdLoaded() {
        controller.showError(null)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        controller.showError(error)
    }
}
