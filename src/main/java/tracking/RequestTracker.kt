package tracking

/** Keeps the requests that an image exporter has launched. */
class RequestTracker
