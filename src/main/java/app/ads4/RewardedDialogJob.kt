/*
 * Closes the locked-feature, reward-success and countdown dialogs once the screen has started,
 * using the same tags RewardedAdManager listens on.
 */
package app.ads4

import androidx.lifecycle.withStarted
import app.countdown.CountdownAdDialog
import app.countdown.LockedFeatureDialog
import app.countdown.RewardDialog
import app.screen.ScreenContext

/** Closes the ad dialogs left open once the screen is at least started. */
class RewardedDialogJob(private val fragment: ScreenContext, private val parentFragment: ScreenContext) {

    suspend fun run() {
        // withStarted suspends until the lifecycle is at least STARTED and throws if the lifecycle
        // is destroyed first.
        fragment.lifecycle.withStarted {
            LockedFeatureDialog.dismiss(parentFragment)
            RewardDialog.dismiss(parentFragment, "FeatureRewardedSuccessDialog")
            RewardDialog.dismiss(parentFragment, "RewardedInterstitialAdSuccessDialog")
            RewardDialog.dismiss(parentFragment, "RemoveAdsRewardedSuccessDialog")
            CountdownAdDialog.dismiss(parentFragment)
        }
    }
}
