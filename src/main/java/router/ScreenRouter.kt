/*
 * A single shared ScreenRouter, reached through instance. It builds or reuses a
 * LockedFeatureDialog and shows it in the activity's support fragment manager under the factory's
 * default key.
 */
package router

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ads2.AdsInitializer
import app.ads4.AdsConfigImpl
import app.countdown.LockedFeatureDialog
import app.time.DurationUtils

/** Opens the dialogs of the feature unlock flow. */
class ScreenRouter {

    /**
     * Shows the locked-feature dialog, which offers an ad for unlocking the feature for the
     * configured time; one already added under its key is shown again.
     */
    fun show(activity: FragmentActivity) {
        val key = LockedFeatureDialog.FACTORY.defaultKey()
        val fragmentManager = activity.supportFragmentManager
        // The cast throws ClassCastException when the ad context's config is not an AdsConfigImpl.
        val config = AdsInitializer.getAdContext().config as AdsConfigImpl
        // A dialog found under the key keeps the arguments it was first given. Only a new dialog
        // gets the duration formatted now.
        val dialog = fragmentManager.findFragmentByTag(key) as? LockedFeatureDialog
            ?: LockedFeatureDialog().apply {
                arguments = bundleOf("duration" to DurationUtils.format(config.featureUnlockDuration))
            }
        dialog.showDialog(fragmentManager, activity, key)
    }

    companion object {
        @JvmField
        val instance = ScreenRouter()
    }
}
