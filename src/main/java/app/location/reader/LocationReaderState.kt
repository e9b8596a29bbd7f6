/*
 * Six reader states: one running, one connecting, one stopped, and three separate failure reasons.
 */
package app.location.reader

/**
 * State of the location reader. The front screen shows it as a dot: green while running, orange
 * while connecting, yellow when stopped and red for the three failures.
 */
enum class LocationReaderState {
    Running,
    Connecting,
    Stopped,
    NoPermission,
    NoBackgroundPermission,
    FailedToStart,
}
