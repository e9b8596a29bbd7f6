/*
 * Keeps the list of recommended apps for one domain, cached as JSON in SharedPreferences with the
 * time it was loaded. On construction it decodes the cached list. refresh downloads a new list
 * only when nothing is cached or the cache is 24 hours old or older; it then swaps the in-memory
 * list and stores the raw list and a new timestamp. Entries whose toAppInfo fails are dropped,
 * both from the cache and from fetched data.
 */
package app.appinfo

import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import java.util.Locale
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class AppsInfoRepository(
  private val prefs: SharedPreferences,
  private val domain: String,
) {
  private val json = Json { ignoreUnknownKeys = true }

  /**
   * A cached string that cannot be decoded gives null, so cachedApps stays null and the next
   * refresh downloads.
   */
  private var apps = prefs.getString("cachedAppsInfoV3", null)?.let { text ->
    try {
      json.decodeFromString(ListSerializer(ApiAppInfo.Companion.serializer()), text)
    } catch (ignore: Throwable) {
      null
    }
  }?.mapNotNull { apiAppInfo -> apiAppInfo.toAppInfo().getOrNull() }

  /** The usable cached apps, or null before a list was loaded. */
  val cachedApps: List<AppInfo>?
    get() = apps

  @JvmName("fetchApps")
  suspend fun fetchApps(): Result<List<ApiAppInfo>> = runCatching {
    withContext(Dispatchers.IO) {
      // The system property "apps.api.base" can replace the base URL, and the language comes from
      // the default locale.
      UrlTextFetcher("${System.getProperty("apps.api.base", "https://api.apps.example")}/api/recommend/android/${domain}?language=${Locale.getDefault().language}&format=json")()
    }.let {
      json.decodeFromString(ListSerializer(ApiAppInfo.Companion.serializer()), it)
    }
  }

  @JvmName("refresh")
  suspend fun refresh(): Result<Boolean> = runCatching {
    // The download is skipped while the cached list is younger than cacheDuration.
    if (apps != null && Clock.System.now() - Instant.fromEpochMilliseconds(prefs.getLong("loadDate", 0L)) < cacheDuration) {
      false
    } else {
      val apiApps = fetchApps().getOrThrow()
      val apps = apiApps.mapNotNull { apiAppInfo -> apiAppInfo.toAppInfo().getOrNull() }
      // An empty usable list fails the Result before the memory or the prefs are changed.
      require(apps.isNotEmpty()) { "Apps info is empty" }
      Log.d("halo_recommendation", arrayOf("Loaded new apps info", apps).joinToString(", "))

      this.apps = apps

      prefs.edit {
        // The raw API list is stored, so conversion runs again when the cache is read.
        putString("cachedAppsInfoV3", json.encodeToString(ListSerializer(ApiAppInfo.Companion.serializer()), apiApps))
      }
      prefs.edit {
        putLong("loadDate", Clock.System.now().toEpochMilliseconds())
      }

      true
    }
  }

  companion object {
    private val cacheDuration = 24.hours
  }
}
