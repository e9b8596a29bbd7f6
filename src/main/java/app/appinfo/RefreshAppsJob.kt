package app.appinfo

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class RefreshAppsJob(private val repository: AppsInfoRepository) : suspend (CoroutineScope) -> Unit {

  /** For launching it as a coroutine block on the storage's repository; [completion] is not used. */
  constructor(
    storage: PreferenceStorage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  ) : this(storage.preferenceStore)

  override suspend fun invoke(scope: CoroutineScope) = run(scope)

  /**
   * Failures are only logged; the job never rethrows them.
   */
  val run: suspend CoroutineScope.() -> Unit = {
    repository.refresh().onFailure {
      Log.d("halo_recommendation", it.toString(), it)
    }
  }
}
