/*
 * Converts one Location using the owner's provider info and geoid, stores it as lastFix, then
 * notifies the owner's listener.
 */
package app.location2

import android.location.Location
import mapping.toLocation2

internal class LocationDeliveryTask(
    private val owner: LocationProvider,
    private val location: Location,
) {
    suspend operator fun invoke() {
        val loc = location.toLocation2(
            owner.providerInfo,
            geoid = owner.geoid
        )
        owner.lastFix = loc
        owner.onChangeListener.onChange(loc)
    }
}
