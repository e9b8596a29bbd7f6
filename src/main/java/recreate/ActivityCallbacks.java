/*
 * A lifecycle listener that watches one activity instance by identity. The relaunch code registers
 * it and later reads started and destroyed to learn what happened to that instance. Events from
 * every other activity are ignored, and only start and destroy are recorded. The class never reads
 * or writes currentlyRecreatingToken; callers own that field.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows one activity through a relaunch: whether it was started again and whether it was
 * destroyed; currentlyRecreatingToken is the token of the relaunch under way.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Set to null on destroy, so the listener stops holding the dead activity. After that, no
     * later event can match.
     */
    public Activity activity;
    public Object currentlyRecreatingToken;
    /**
     * Set once and never reset, so it reports any start since registration.
     */
    public boolean started;
    public boolean destroyed;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity started) {
        // The comparison is by reference, so a new instance of the same activity class does not
        // count.
        if (started == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            activity = null;
            this.destroyed = true;
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        // Only start and destroy of the relaunched activity matter here.
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        // Only start and destroy of the relaunched activity matter here.
    }

    @Override
    public void onActivityPaused(Activity paused) {
        // Only start and destroy of the relaunched activity matter here.
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        // Only start and destroy of the relaunched activity matter here.
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Only start and destroy of the relaunched activity matter here.
    }
}
