/*
 * Several unrelated jobs each switch on the integer type held by every instance: building a
 * component or executor, and reading one typed flag value. The secondary constructors only choose
 * that type, so behaviour is set by the constructor used unless the public field is reassigned
 * later. parseSettings turns a settings JSON object into Settings and delegates the nested session
 * object to parseSessionSettings. fetchInstallationId awaits the installation token and then the
 * id, each on its own.
 */
package app.parcel2

import android.util.Log

import app.view.SessionSettings
import checks.Checks
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.da_2
import com.google.android.gms.internal.measurement.e8_2
import com.google.android.gms.internal.measurement.ea_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.fa_2
import com.google.android.gms.internal.measurement.g9_2
import com.google.android.gms.internal.measurement.ga_2
import com.google.android.gms.internal.measurement.ha_2
import com.google.android.gms.internal.measurement.i9_2
import com.google.android.gms.internal.measurement.ia_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.pa_2
import com.google.android.gms.internal.measurement.qa_2
import com.google.android.gms.internal.measurement.r9_2
import com.google.android.gms.internal.measurement.ra_2
import com.google.android.gms.internal.measurement.s9_2
import com.google.android.gms.internal.measurement.sa_2
import com.google.android.gms.internal.measurement.t8
import com.google.android.gms.internal.measurement.ta_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.u9_2
import com.google.android.gms.internal.measurement.ua
import com.google.android.gms.internal.measurement.va_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.wa_2
import com.google.android.gms.internal.measurement.ya_2
import com.google.firebase.Firebase
import com.google.firebase.app
import components.DefaultComponent
import features.FeatureFlags
import installations.Installations
import installations.InstallationsApi
import providers.ObjectSource
import sessions.InstallationId
import sessions.SessionGenerator
import settings.Settings
import settings.SettingsJsonTransform
import support.Component
import support.SingleThreadFactory
import tasks.await

import java.util.concurrent.Executors

import org.json.JSONException
import org.json.JSONObject

/**
 * type is a mutable public field that create and readFlag read on every call, so reassigning it
 * changes what later calls return.
 */
open class SessionConfigSource(@JvmField var type: Int) : ValueSupplier, ObjectSource, SettingsJsonTransform {

    /**
     * 18 matches no case in create or readFlag, so both take their else branches.
     */
    constructor() : this(18)

    // Only 27, 28 and 29 are kept; any other type becomes 26. The second value is not used.
    constructor(type: Int, extra: Int) : this(
            when (type) {
                27 -> 27
                28 -> 28
                29 -> 29
                else -> 26
            }
    )

    /**
     * source is ignored, and 22 also falls through to the else branches.
     */
    constructor(source: Any?) : this(22)

    override fun create(): Any? {
        // Any type other than 19 or 20 gives a DefaultComponent. Type 20 builds a new
        // single-thread executor on each call, so repeated calls share no thread, and passes it to
        // Checks.requireProvided before returning it.
        when (type) {
            19 -> return Component()
            20 ->
                return Executors.newSingleThreadExecutor(SingleThreadFactory).also {
                    Checks.requireProvided(it)
                }
            else -> return DefaultComponent()
        }
    }

    /**
     * Both arguments are ignored. The method is open, so subclasses can return something else.
     */
    open fun getDefaultScale(first: Float, second: Float): Float = 1.0f

    /**
     * Fetching Firebase installation id and auth token from Firebase installation Service
     */
    suspend fun fetchInstallationId(installations: InstallationsApi): InstallationId {
        // Each value starts empty and stays empty if its fetch fails, so the result may hold an id
        // without a token, or neither.
        var fid = ""
        var t = ""

        /** Gets an authentication token of the current Firebase installation  */
        try {
            // The cast sits inside the try, so an installations object of another type is logged
            // and leaves the value empty instead of throwing.
            t = (installations as Installations).fetchToken().await().token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        /** Gets the id of the current Firebase installation  */
        try {
            fid = (installations as Installations).fetchId().await()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return InstallationId(fid, t)
    }

    /**
     * Each branch calls get() on a static b and casts the result through two types only to check
     * it, then reads one static flag and casts it. A value of another type throws
     * ClassCastException. Types 2 and 8 and the else branch narrow a Long to Int, which truncates
     * values outside Int range. Every other branch returns a Boolean. Any type outside 0 to 13
     * reads e8_2.J.
     */
    override fun readFlag(): Any {
        return when (type) {
            0 -> {
                qa_2.b.get() as pa_2 as sa_2
                sa_2.c.a() as Boolean
            }
            1 -> {
                wa_2.b.get() as va_2 as ya_2
                ya_2.a.a() as Boolean
            }
            2 -> {
                c8_2.b.get() as b8_2 as e8_2
                (e8_2.K.a() as Long).toInt()
            }
            3 -> {
                fa_2.b.get() as ia_2 as ha_2
                ha_2.b.a() as Boolean
            }
            4 -> {
                j8_2.b.get() as m8_2 as l8_2
                l8_2.a.a() as Boolean
            }
            5 -> {
                g9_2.b.get() as f9_2 as i9_2
                i9_2.a.a() as Boolean
            }
            6 -> {
                s9_2.b.get() as r9_2 as u9_2
                u9_2.b.a() as Boolean
            }
            7 -> {
                ea_2.b.get() as da_2 as ga_2
                ga_2.e.a() as Boolean
            }
            8 -> {
                c8_2.b.get() as b8_2 as e8_2
                (e8_2.S.a() as Long).toInt()
            }
            9 -> {
                ea_2.b.get() as da_2 as ga_2
                ga_2.f.a() as Boolean
            }
            10 -> {
                ea_2.b.get() as da_2 as ga_2
                ga_2.c.a() as Boolean
            }
            11 -> {
                ea_2.b.get() as da_2 as ga_2
                ga_2.h.a() as Boolean
            }
            12 -> {
                ra_2.b.get() as ua as ta_2
                ta_2.a.a() as Boolean
            }
            13 -> {
                u8_2.b.get() as t8 as w8_2
                w8_2.c.a() as Boolean
            }
            else -> {
                c8_2.b.get() as b8_2 as e8_2
                (e8_2.J.a() as Long).toInt()
            }
        }
    }

    /**
     * Missing keys take the defaults written below, but a missing features object makes
     * getJSONObject throw the declared JSONException.
     */
    @Throws(JSONException::class)
    override fun parseSettings(timeSource: SessionConfigSource?, json: JSONObject): Settings {
        json.optInt(
                "settings_version",
                /* fallbackValue= */ 0
        )
        val cacheDuration = json.optInt("cache_duration", /* fallbackValue= */ 3600)

        val onDemandUploadRatePerMinute =
                json.optDouble("on_demand_upload_rate_per_minute", /* fallbackValue= */ 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", /* fallbackValue= */ 1.2)
        val onDemandBackoffStepDurationSeconds =
                json.optInt("on_demand_backoff_step_duration_seconds", /* fallbackValue= */ 60)

        // An absent session object becomes an empty one, so parseSessionSettings uses all its
        // defaults.
        val sessionJsonData = if (json.has("session")) json.getJSONObject("session") else JSONObject()
        val sessionConfigData = parseSessionSettings(sessionJsonData)

        val featureJson = json.getJSONObject("features")
        val collectReports = featureJson.optBoolean("collect_reports", /* fallbackValue= */ true)
        val collectAnrs = featureJson.optBoolean("collect_anrs", /* fallbackValue= */ false)
        val collectBuildIds = featureJson.optBoolean("collect_build_ids", /* fallbackValue= */ false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)

        val expiresAtMillis =
                if (json.has("expires_at")) {
                    // optLong gives 0 when the value is not numeric.
                    json.optLong("expires_at")
                } else {
                    // timeSource must be non-null when expires_at is absent, or !! throws
                    // NullPointerException. The clock actually read is System.currentTimeMillis.
                    timeSource!!
                    // With the default 3600 seconds, expiry is 3,600,000 ms after now. Converting
                    // to Long before multiplying avoids Int overflow.
                    System.currentTimeMillis() + cacheDuration.toLong() * 1000L
                }

        return Settings(
                expiresAtMillis,
                sessionConfigData,
                featureFlags,
                onDemandUploadRatePerMinute,
                onDemandBackoffBase,
                onDemandBackoffStepDurationSeconds
        )
    }

    companion object {

        @JvmStatic
        fun parseSessionSettings(sessionSettingsJson: JSONObject): SessionSettings {
            // This is the only key read from the session object.
            val maxCustomExceptionEvents =
                    sessionSettingsJson.optInt(
                            "max_custom_exception_events",
                            /* fallbackValue= */ 8
                    )
            // This value is fixed at 4 whatever the JSON holds.
            val maxCompleteSessionsStored = 4

            return SessionSettings(
                    maxCustomExceptionEvents,
                    /* maxCompleteSessionsStored = */ maxCompleteSessionsStored
            )
        }

        @JvmStatic
        fun getSessionGenerator(): SessionGenerator {
            // The default Firebase app's components are queried on every call, and nothing is
            // cached here.
            return Firebase.app[SessionGenerator::class.java]
        }
    }
}
