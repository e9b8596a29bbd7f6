package settings

import android.content.Context

/**
 * What to check the device's location settings against: high-accuracy locations every
 * [intervalSeconds] seconds, checked with [context].
 */
class LocationSettingsRequest(val context: Context, val intervalSeconds: Int)
