/*
 * Waits delayMs, then opens the fullscreen block screen from the current activity once its
 * lifecycle is at least started. It does this only when the ad controller reports it should
 * unblock and the block fragment is not already shown, and it logs the event first.
 */
package app.startup2

import android.content.Intent
import androidx.lifecycle.withStarted
import app.common.CoroutineScopes
import app.data.AppSettings
import app.extensions.fullscreenArgs
import app.launch.AppLifecycleManager
import com.quanoria.android.apps.base.ui.lib.android.activity.FullscreenActivity
import kotlinx.coroutines.delay

internal suspend fun fullscreenAdContinuation(
    delayMs: Long,
    adController: AdController
) {
    delay(delayMs)
    // Throws if no lifecycle manager instance exists yet.
    val lifecycleManager = requireNotNull(AppLifecycleManager.instance)
    // With no current activity, nothing is shown.
    val adActivity = lifecycleManager.findCurrentActivity() ?: return
    adActivity.lifecycle.withStarted {
        if (adController.shouldShowUnblock() && !AdController.isBlockUserFragmentShown()) {
            CoroutineScopes.log(
                AppSettings.analytics,
                "NoFillUserBlocked"
            )
            val intent = Intent(adActivity, FullscreenActivity::class.java)
            intent.putExtras(
                FullscreenActivity.createExtras(
                    HostActivity::class,
                    fullscreenArgs()
                )
            )
            adActivity.startActivity(intent)
        }
    }
}
