/*
 * Adds only an empty companion object to ContextHolder; the given context goes up unchanged.
 */
package appcontext

import android.content.Context
import app.context.ContextHolder

/**
 * Holds the application context that the singleton component builds its bindings from.
 */
class AppContextHolder(context: Context) : ContextHolder(context) {
    companion object
}
