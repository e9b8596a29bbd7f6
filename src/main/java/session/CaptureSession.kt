/*
 * Holds the pending capture future as plain mutable state without locking.
 */
package session

import java.util.concurrent.Future

/** A camera capture session; [activeFuture] is the request in flight, null when there is none. */
class CaptureSession {
    var activeFuture: Future<*>? = null
}
