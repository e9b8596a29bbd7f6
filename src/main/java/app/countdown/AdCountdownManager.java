/*
 * Holds at most one countdown coroutine, shared through the singleton INSTANCE. resetCountdown
 * cancels the current job and then launches a new CountdownResetJob in the scope of the
 * AdsInitializer root activity, if there is one.
 */
package app.countdown;

import androidx.fragment.app.FragmentActivity;
import app.ads2.AdsInitializer;
import kotlinx.coroutines.Job;
import util.Coroutines;
import scopes.CoroutineScopes;

public final class AdCountdownManager {

    public static final AdCountdownManager INSTANCE = new AdCountdownManager();
    public static final AdCountdownManager instance = INSTANCE;
    public Job countdownJob;

    public final void resetCountdown() {
        Job job = this.countdownJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // Cleared before the relaunch, so with no root activity the field stays null and does not
        // keep a cancelled job.
        this.countdownJob = null;
        AdsInitializer aInstance = AdsInitializer.instance;
        FragmentActivity fragment = AdsInitializer.getRootFragment();
        if (fragment != null) {
            this.countdownJob = Coroutines.launch(CoroutineScopes.scopeOf(fragment), null, 0, new CountdownResetJob(fragment, null), 3);
        }
    }
}
