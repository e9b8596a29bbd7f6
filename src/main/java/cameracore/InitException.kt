package cameracore

/** The camera set-up failed; [cause] tells why. */
class InitException(cause: Throwable) : Exception(cause)
