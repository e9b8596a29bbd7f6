package cameracore

/** A camera that cannot be opened or queried. */
class CameraUnavailableError(message: String?, cause: Throwable? = null) : Exception(message, cause)
