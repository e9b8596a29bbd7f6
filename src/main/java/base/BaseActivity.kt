/*
 * Two waits: subclasses define the location request, and awaitReady suspends on the lifecycle
 * until the screen is resumed.
 */
package base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.withResumed

/**
 * Base of the app's own screens. App asks the current one for location access at start.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Requests what this screen needs to read the location; returns once the request is settled. */
    abstract suspend fun awaitLocationAccess()

    /** Suspends until this activity is resumed, at once if it already is. */
    suspend fun awaitReady() {
        // The empty block means nothing runs; only the wait for the resumed state matters.
        lifecycle.withResumed { }
    }
}
