/*
 * Holds one payload object, set in the constructor and never changed.
 */
package requests;

/** A request whose answer, payload, is waiting to be handed on. */
public final class PendingRequest {
    public final Object payload;

    public PendingRequest(Object payload) {
        this.payload = payload;
    }
}
