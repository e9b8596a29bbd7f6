/*
 * Captures a kind, two objects and a timestamp at construction, and run later acts on them. Kind 0
 * applies a consent bundle through a service; any other kind applies a screen to an animation
 * request and then queues animator work.
 */
package app.parcel2;

import android.os.Bundle;
import android.text.TextUtils;

// Runs one of two deferred tasks, chosen by kind.
public final class DeferredRunnable implements Runnable {
    public final int kind;

    public final Object first;
    public final Object second;

    public final long timestamp;
    
    /**
     * The screen is stored in first and the request in second. run treats every kind other than 0
     * the same way.
     */
    public DeferredRunnable(AnimationRequest scaleAnimation, ScreenDetails screen, long lastScaleTimestamp) {
        this.kind = 1;
        this.first = screen;
        this.timestamp = lastScaleTimestamp;
        this.second = scaleAnimation;
    }

    public DeferredRunnable(ConsentService service, Bundle bundle, long t) {
        this.kind = 0;
        this.first = service;
        this.second = bundle;
        this.timestamp = t;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ConsentService currentService = (ConsentService) first;
                Bundle bundle = (Bundle) second;

                // The consent bundle is applied only when the service has no app id; otherwise it
                // is skipped and only a debug line is logged.
                if (TextUtils.isEmpty(currentService.identity().googleAppId())) {
                    currentService.applyConsent(bundle, 0, timestamp);
                    return;
                }

                currentService.logger().debug.log("Using developer consent only; google app id found");

                return;
            }
            default: {
                AnimationRequest request = (AnimationRequest) second;
                request.applyScreen((ScreenDetails) first, false, timestamp);
                // The pending screen is cleared only after it has been applied with the stored
                // timestamp.
                request.pendingScreen = null;

                ViewAnimator animator = request.animator();
                // The worker-thread and initialization checks run before the task of kind 2 is
                // enqueued.
                animator.checkOnWorkerThread();
                animator.checkInitialized();
                animator.enqueue(new AnimatorTask(animator, 2, null));

                return;
            }
        }
    }
}
