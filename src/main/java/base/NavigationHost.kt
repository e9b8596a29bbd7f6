package base

/**
 * Marks the activity that hosts the navigation graph of the bottom bar.
 */
interface NavigationHost
