/*
 * Adapts a FileDataStore to the app's DataStore, GpsCompass and Analytics interfaces. Its
 * companion holds the static helpers the screens call: default SharedPreferences, launching a
 * fragment dialog, location-service and Geocoder lookups, and angle and duration text. Updates
 * reach store.update with the transform wrapped by readyFlag. Helpers that need Android resources
 * take the Context from AppLifecycleManager.instance, so that instance must exist first. Network
 * calls and the blocking Geocoder calls run on Dispatchers.IO, and their outcomes come back as
 * Result values instead of exceptions.
 */
package app.dispatch

import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import app.address.LatLng2
import app.address.LatLngFormat
import app.address.UnitType
import app.holder2.GpsCompass
import settings.SettingsStore
import app.geo.ForwardGeocodeAction
import app.geo.GeocodeErrorListener
import app.geo.GeocodeListener
import app.geo.ReverseGeocodeAction
import app.launch.AppLifecycleManager
import app.network.fetchUrlTextLambda
import com.quanoria.android.apps.gps.altitude.elevation.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.dialog.BaseDialogFragment
import app.dialog.DataDialogFragment
import app.dialog.DialogData
import androidx.preference.PreferenceManager
import app.prefs.flow.PrefsSnapshot
import app.prefs.flow.readyFlag
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/**
 * Preferences store over a [FileDataStore]: the preferences that an update returns are frozen
 * before they are stored, so they can no longer be changed.
 */
class PreferenceStore(private val delegate: FileDataStore? = null) : DataStore, GpsCompass, Analytics {

    /** The store this one wraps; instances made for the static helpers below have none. */
    private val store: FileDataStore
        get() = checkNotNull(delegate) { "This PreferenceStore wraps no preferences file" }

    /**
     * Returns the wrapped store's own flow, so all collectors share its state.
     */
    override fun getData(): Flow<Any?> = store.getData()

    /**
     * The caller's transform takes and returns a PrefsSnapshot; readyFlag wraps it before
     * FileDataStore.update queues it to the actor.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateData(transform: Function2<Any?, Any?, Any?>): Any? =
        store.update(readyFlag(transform as suspend (PrefsSnapshot) -> PrefsSnapshot) as suspend (Any?) -> Any?)

    /** The compass units: the settings store takes them and hands them to the compass screens shown. */
    override fun applyUnits(coordinateFormat: LatLngFormat, distanceUnit: UnitType) {
        // Nothing happens when no SettingsStore instance exists yet; the units are not kept here
        // for later.
        SettingsStore.instance?.applyUnits(coordinateFormat, distanceUnit)
    }

    /** The preferences of the text-on-photo screens, as [getTextPhotoPreferences] gives them. */
    fun sharedPreferences(): SharedPreferences = getTextPhotoPreferences()

    companion object {
        /** The preferences of the text-on-photo screens: the camera facing, the selected style. */
        @JvmStatic
        fun getTextPhotoPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext())

        /** The same preferences as [getTextPhotoPreferences]. */
        @JvmStatic
        fun get(): SharedPreferences = getTextPhotoPreferences()

        /** Extras that make FullscreenActivity show a fragment of fragmentClass with arguments. */
        @JvmStatic
        fun createFragmentArgs(fragmentClass: KClass<*>, arguments: Bundle): Bundle =
            bundleOf("fragmentClass" to fragmentClass.java, "arguments" to arguments)

        /**
         * Shows a message dialog (title, message, positive and negative button) under [tag] in the
         * fragment's parent fragment manager; its result carries [additionalArgs] back (an empty
         * bundle when none are given, as the answers' readers require one). A dialog
         * already under the tag is shown again. Nothing is shown while the fragment is not added.
         * [defaults] are the callers' default-argument bits; the values given are used as passed.
         */
        @JvmStatic
        fun showFragmentDialog(
            fragment: Fragment,
            tag: String,
            title: String?,
            message: String?,
            positiveButton: String?,
            negativeButton: String?,
            additionalArgs: Bundle?,
            @Suppress("UNUSED_PARAMETER") defaults: Int,
        ) {
            // The dialog answers through its parent fragment manager, where the screens listen
            // (setFragmentResultListener) under the same tag.
            BaseDialogFragment.showFor(fragment, fragment.parentFragmentManager, tag) {
                // DialogData goes into the fragment's arguments rather than its fields, so the
                // fragment manager restores it with the dialog after recreation.
                DataDialogFragment().apply {
                    // 481: cancelable, no neutral button, items or view, screen view logged.
                    arguments = bundleOf(
                        "dialogData" to DialogData(title, message, positiveButton, negativeButton, null, null, null, 481),
                        "additionalArgs" to (additionalArgs ?: Bundle()),
                    )
                }
            }
        }

        /** Ground elevation in metres at [latLng], read from the location service. */
        @JvmStatic
        @JvmName("fetchElevation")
        suspend fun fetchElevation(latLng: LatLng2): Result<Double> =
            fetchUrlBody(serviceUrl("elevation", latLng)).mapCatching { it.trim().toDouble() }

        /** Height in metres of the geoid above the WGS84 ellipsoid at [latLng], from the service. */
        @JvmStatic
        @JvmName("fetchGeoidHeight")
        suspend fun fetchGeoidHeight(latLng: LatLng2): Result<Double> =
            fetchUrlBody(serviceUrl("geoid", latLng)).mapCatching { it.trim().toDouble() }

        /** The body of [url] as text, downloaded off the main thread. */
        @JvmStatic
        @JvmName("fetchUrlBody")
        suspend fun fetchUrlBody(url: String): Result<String> =
            withContext(Dispatchers.IO, fetchUrlTextLambda(url))

        /** Addresses near [latLng] from Android's Geocoder, best match first. */
        @JvmStatic
        @JvmName("geocodeLocation")
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        suspend fun geocodeLocation(latLng: LatLng2): Result<List<Address>> = runCatching {
            // The Geocoder uses the device's default locale, so address text comes back in that
            // locale's language.
            val geocoder = Geocoder(appContext(), Locale.getDefault())
            // The listener form of getFromLocation exists from API 33. Older releases have only
            // the blocking call, which therefore runs on Dispatchers.IO.
            if (Build.VERSION.SDK_INT >= 33) {
                // GeocodeListener is given the continuation, and the call stays suspended until
                // the listener resumes it; anything thrown becomes a failed Result through
                // runCatching.
                suspendCancellableCoroutine { continuation ->
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 5, GeocodeListener(continuation))
                }
            } else {
                // Asks for at most 5 addresses. The action is cast to the block type that
                // withContext expects.
                val lookup = ReverseGeocodeAction(geocoder, latLng.latitude, latLng.longitude, 5, null)
                withContext(Dispatchers.IO, lookup as suspend CoroutineScope.() -> List<Address>)
            }
        }

        /** Addresses matching [locationName] from Android's Geocoder, best match first. */
        @JvmStatic
        @JvmName("geocodeAddress")
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        suspend fun geocodeAddress(locationName: String): Result<List<Address>> = runCatching {
            val geocoder = Geocoder(appContext(), Locale.getDefault())
            // Same version split as geocodeLocation, using the name-based lookup and the
            // error-reporting listener.
            if (Build.VERSION.SDK_INT >= 33) {
                suspendCancellableCoroutine { continuation ->
                    geocoder.getFromLocationName(locationName, 5, GeocodeErrorListener(continuation))
                }
            } else {
                val lookup = ForwardGeocodeAction(geocoder, locationName, 5, null)
                withContext(Dispatchers.IO, lookup as suspend CoroutineScope.() -> List<Address>)
            }
        }

        /**
         * Whole degrees with the sign symbol, e.g. "123°"; with [withDirection] the compass point
         * follows, e.g. "123° SE".
         */
        @JvmStatic
        fun formatAngle(angle: Float, withDirection: Boolean): String {
            // Rounds to the nearest whole degree and folds the result into 0..359. For example,
            // -10.4 gives 350 and 360.2 gives 0.
            val degrees = Math.floorMod(Math.round(angle), 360)
            if (!withDirection) {
                return "$degrees°"
            }
            // Eight compass points 45° apart, starting at north.
            val points = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
            // Takes the nearest multiple of 45 and wraps 8 back to N. For 123: 123 / 45 = 2.73,
            // which rounds to 3, giving SE. For 350: 7.78 rounds to 8, and 8 mod 8 = 0 gives N.
            return "$degrees° ${points[Math.floorMod(Math.round(degrees / 45f), 8)]}"
        }

        /** A duration written as [Duration.toString] or in ISO-8601 form, e.g. "30s" or "PT30S". */
        @JvmStatic
        @JvmName("parseDuration")
        fun parseDuration(value: String): Duration = Duration.parse(value)

        // requireNotNull throws IllegalArgumentException when no AppLifecycleManager instance
        // exists.
        private fun appContext() = requireNotNull(AppLifecycleManager.instance).context

        /**
         * The service address for [path] at a position, e.g. ".../elevation?latitude=52.52&longitude=13.405";
         * the base is the system property location.api.base when set, else R.string.locationServiceUrl.
         */
        private fun serviceUrl(path: String, latLng: LatLng2): String {
            // The system property overrides the resource value when it is set. Trailing slashes
            // are stripped, so joining with path gives exactly one slash.
            val base = (System.getProperty("location.api.base") ?: appContext().getString(R.string.locationServiceUrl)).trimEnd('/')
            // Coordinates are written with Double.toString, which ignores the locale, so the
            // decimal separator is always a dot.
            return "$base/$path?latitude=${latLng.latitude}&longitude=${latLng.longitude}"
        }
    }
}
