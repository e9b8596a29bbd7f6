/*
 * Location lookups that suspend their callers, plus small executor, channel and lifecycle helpers.
 * Elevation and geoid height follow one pattern. A per-kind cache from ProviderRegistry is asked
 * for a value stored near the point. Only on a miss is PreferenceStore queried, and a success is
 * written back so the next nearby call is served from the cache. Failures come back as Result and
 * are never cached. The JvmName annotation lets Java callers use these top-level functions as
 * static methods of DrawableResources.
 */
@file:JvmName("DrawableResources")

package app.slice

import android.location.Address
import android.location.Location
import app.address.AddressData
import app.address.LatLng2
import app.dispatch.PreferenceStore
import app.geo.AddMslAltitudeAction
import app.network.LocationCache
import app.network.ProviderRegistry
import channels.ElementBuffer
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import androidx.activity.addCallback

/** A stored elevation is reused within this many metres. */
private const val ELEVATION_CACHE_DISTANCE = 30.0

/** The geoid changes slowly; a stored height is reused within this many metres. */
private const val GEOID_CACHE_DISTANCE = 10_000.0

/**
 * Ground elevation at [latLng]: the stored value when the last lookup was close enough, else the
 * location service's answer, which is then stored.
 */
suspend fun fetchLocation(latLng: LatLng2): Result<Double> {
    // The separate keys give elevation and geoid height their own caches, so a value of one kind
    // is never returned for the other.
    val cache = ProviderRegistry.getProvider("elevation_") as LocationCache
    // A hit returns at once. For example, a stored point 20 m away is reused, while one 45 m away
    // sends the query to the service.
    cache.lookupIfNear(ELEVATION_CACHE_DISTANCE, latLng)?.let { return Result.success(it) }
    // onSuccess stores the value and passes the same Result on. A failure reaches the caller with
    // the cache untouched, so the next call asks the service again.
    return PreferenceStore.fetchElevation(latLng).onSuccess { cache.store(it, latLng) }
}

/**
 * Geoid height at [latLng], the offset between GPS (ellipsoid) altitude and altitude above sea
 * level; cached like [fetchLocation].
 */
suspend fun fetchAltitude(latLng: LatLng2): Result<Double> {
    val cache = ProviderRegistry.getProvider("geoid_") as LocationCache
    // With the 10 km radius, points up to 10 km apart share one stored geoid height.
    cache.lookupIfNear(GEOID_CACHE_DISTANCE, latLng)?.let { return Result.success(it) }
    return PreferenceStore.fetchGeoidHeight(latLng).onSuccess { cache.store(it, latLng) }
}

/** The address found at [latLng]; fails when the geocoder knows none. */
suspend fun fetchAddresses(latLng: LatLng2): Result<AddressData> =
    PreferenceStore.geocodeLocation(latLng).mapCatching { addresses -> toAddressData(addresses.first()) }

/** Adds the altitude above sea level that the platform computes to [location] itself. */
@Suppress("UNCHECKED_CAST")
suspend fun fetchLocationUpdate(location: Location) {
    // The caller resumes only after the action ends on Dispatchers.Default, so the location can be
    // read as soon as this returns.
    withContext(Dispatchers.Default, AddMslAltitudeAction(location, null) as suspend CoroutineScope.() -> Unit)
}

/** The parts of a geocoder address that the app keeps. */
fun toAddressData(address: Address): AddressData = AddressData(
    address.countryName,
    address.adminArea,
    address.locality,
    address.postalCode,
    address.thoroughfare,
    address.subThoroughfare,
    address,
)

/** The shared executor for background work: the threads of the IO dispatcher. */
fun getBackgroundExecutor(): Executor = Dispatchers.IO.asExecutor()

/** Runs work on the main thread. */
fun getUiExecutor(): Executor = Dispatchers.Main.asExecutor()

/**
 * A channel of [capacity] elements. [defaults] has its bit of value 2 set when the caller leaves the overflow
 * policy at its default (suspend the sender), as Kotlin's default-argument bridges mark it.
 */
fun <E> createChannel(capacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): ElementBuffer<E> =
    ElementBuffer(Channel(capacity, if ((defaults and 2) != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow))

/** Adds an enabled back callback that [owner]'s lifecycle removes, running [onBackPressed]. */
fun addBackCallback(
    dispatcher: androidx.activity.OnBackPressedDispatcher,
    owner: androidx.lifecycle.LifecycleOwner,
    onBackPressed: androidx.activity.OnBackPressedCallback.() -> Unit,
): androidx.activity.OnBackPressedCallback =
    dispatcher.addCallback(owner, onBackPressed = onBackPressed)

/** Hands [liveData]'s values to [observer] while [owner] is at least started. */
fun <T> observe(
    liveData: androidx.lifecycle.LiveData<T>,
    owner: androidx.lifecycle.LifecycleOwner,
    observer: androidx.lifecycle.Observer<in T>,
) = liveData.observe(owner, observer)
