package appcontext

import android.content.Context

/**
 * Holds the application context that the singleton component builds its bindings from.
 */
class AppContextHolder(@JvmField val context: Context) {
    companion object
}
