package app.appinfo

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class RefreshAppsJob(private val repository: AppsInfoRepository) {
  /**
   * Failures are only logged; the job never rethrows them.
   */
  val run: suspend CoroutineScope.() -> Unit = {
    repository.refresh().onFailure {
      Log.d("halo_recommendation", it.toString(), it)
    }
  }
}
