/*
 * Defers a runnable to the next frame through the Choreographer of the calling thread, which needs
 * a Looper, and ignores the frame time.
 */
package animation;

import android.view.Choreographer;

/** Runs animation work on the next frame. */
public final class AnimationDispatcher {
    private AnimationDispatcher() {
    }

    public static void dispatch(Runnable payload) {
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> payload.run());
    }
}
