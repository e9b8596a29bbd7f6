package cameracore

/** The result of one capture request, handed to whoever waits for it. */
interface CaptureOutcome
