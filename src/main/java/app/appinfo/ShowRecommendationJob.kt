/*
 * Opens the recommendation screen for a given app list once the host activity is resumed. The run
 * block waits for the resumed state, logs an event, then starts a fullscreen activity whose extras
 * name RecommendationFragment and carry the list under "appsInfo".
 */
package app.appinfo

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.withResumed
import app.host.HostActivity
import app.data.AppSettings
import app.fragment.createFragmentBundle
import com.quanoria.android.apps.base.ui.lib.android.activity.FullscreenActivity
import kotlinx.coroutines.CoroutineScope
import recommendation.RecommendationFragment

internal class ShowRecommendationJob(
  private val activity: HostActivity,
  private val appsInfo: List<AppInfo>,
) {

  val run: suspend CoroutineScope.() -> Unit = {
    activity.withResumed {
      AppSettings.logEvent("ShowRecommendationView")
      activity.startRecommendationScreen(appsInfo)
    }
  }
}

private fun HostActivity.startRecommendationScreen(appsInfo: List<AppInfo>) {
  val bundle = createFragmentBundle(RecommendationFragment::class, bundleOf("appsInfo" to appsInfo))
  val intent = Intent(this, FullscreenActivity::class.java)
  intent.putExtras(bundle)
  intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
  startActivity(intent)
}
