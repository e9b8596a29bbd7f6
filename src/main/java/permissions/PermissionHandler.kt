package permissions

import app.permissions.NavigationController

/** The runtime permission request of a screen: the app's [NavigationController]. */
typealias PermissionHandler = NavigationController

/**
 * Asks for the permissions, showing the rationale first when one is due, and returns whether all of
 * them are granted.
 */
suspend fun PermissionHandler.request(): Boolean = awaitResult() as Boolean
