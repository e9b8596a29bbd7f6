/*
 * Carries one runnable payload in a final field, so it never changes once built.
 */
package animation;

/** An animation event with what is to be dispatched. */
public final class AnimationEvent {
    public final Runnable payload;

    public AnimationEvent(Runnable payload) {
        this.payload = payload;
    }
}
