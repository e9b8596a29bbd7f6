/*
 * Selects the location whose coordinates are resolved from a formatted value, via j0.f_2.i0.
 */
package app.map

import app.address.FormattedValue
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl

internal suspend fun MapViewModelImpl.LoadLocationTask(f: FormattedValue) {
    selectedLocation.value = j0.f_2.i0(f.resolveLatLng())
}
