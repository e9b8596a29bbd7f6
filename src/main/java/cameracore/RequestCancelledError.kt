package cameracore

/** A camera request that was cancelled before it completed. */
class RequestCancelledError(message: String) : RuntimeException(message)
