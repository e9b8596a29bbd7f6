/*
 * Passes orientation readings to the requester's view model without keeping that model alive.
 */
package app.location.request

import app.compass.LocationViewModel
import com.google.android.gms.location.DeviceOrientation
import com.google.android.gms.location.DeviceOrientationListener

/**
 * Receives the device's orientation for the requester and hands each reading to the view model
 * that the requester holds weakly; once that model is gone, readings are dropped.
 */
class LocationUpdateCallback internal constructor(private val requester: LocationRequester) :
    DeviceOrientationListener {

    override fun onDeviceOrientationChanged(orientation: DeviceOrientation) {
        // The weak reference may be cleared or may hold another type; in either case the reading
        // is dropped.
        val viewModel = requester.listenerRef.get() as? LocationViewModel ?: return
        // The cast holds only if errorFlow is a MutableStateFlow. Each reading replaces the value,
        // so only the latest one is kept.
        @Suppress("UNCHECKED_CAST")
        (viewModel.errorFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = orientation
    }
}
