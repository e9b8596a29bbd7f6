package camera

/** The camera whose output sizes are checked against the device's excluded sizes. */
class ExcludedSizesContainer(val cameraId: String)
