package mapstyle

import android.content.Context
import com.google.android.gms.maps.model.MapStyleOptions
import com.quanoria.android.apps.gps.altitude.elevation.R

/** The map's style in night mode, read from the app's raw style resource. */
fun nightMapStyle(context: Context): MapStyleOptions =
    MapStyleOptions.loadRawResourceStyle(context, R.raw.map_dark_mode_style)
