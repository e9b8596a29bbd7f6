/*
 * Cameras come back untyped as Any?, so callers cast the camera themselves.
 */
package session

/** Where cameras come from: the ids of the cameras present and the camera of an id. */
interface CameraSource {
    val availableCameraIds: Set<String>

    fun getCamera(id: String): Any?
}
