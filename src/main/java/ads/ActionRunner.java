/*
 * Runs one of six deferred jobs from run(), picked by the action code given at construction. Each
 * job casts the shared payload to its own type and applies the boolean flag to it. Codes 0 to 4
 * each pick a fixed job, and any other code falls through to the data-collection default job. If
 * the payload's runtime type does not match the cast in the chosen branch, run() throws
 * ClassCastException.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import c1.e_2;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.hb0;
import com.google.android.gms.internal.ads.lq1;
import com.google.android.gms.internal.ads.lt1;
import com.google.android.gms.internal.ads.lu0;
import com.google.android.gms.internal.ads.oq1;
import com.google.android.gms.internal.ads.rb_2;
import com.google.android.gms.internal.ads.t21;

import d0.d_2;

import java.util.Map;

import app.parcel2.e1_2;
import app.parcel2.j0_2;
import app.parcel2.q0_2;
import app.parcel2.w1_2;

/** Runs one of several deferred tasks, selected by {@code action}, with a boolean flag. */
public final class ActionRunner implements Runnable {
    /**
     * Picks the branch in run(); any value outside 0 to 4 takes the default branch.
     */
    public final int action;
    /**
     * Target of the job; its runtime type must match the cast in the selected branch.
     */
    public final Object payload;
    public final boolean flag;

    public ActionRunner(int action, Object payload, boolean flag) {
        this.action = action;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int action = this.action;
        boolean flag = this.flag;
        Object payload = this.payload;
        switch (action) {
            case 0:
                RemoteConfigChangeListener remoteConfigChangeListener = (RemoteConfigChangeListener) payload;
                remoteConfigChangeListener.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    String str = remoteConfigChangeListener.config.a;
                    Context context = remoteConfigChangeListener.context;
                    // Falls back to the given context when getApplicationContext() returns null.
                    Context applicationContext = context.getApplicationContext();
                    rb_2.i(applicationContext != null ? applicationContext : context, str, flag, remoteConfigChangeListener.params).m();
                    return;
                } catch (NullPointerException e) {
                    // The NullPointerException is not rethrown: it is reported with the fixed code
                    // 2027 and the milliseconds since the attempt started, and run() returns
                    // normally.
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    remoteConfigChangeListener.reporter.c(2027, currentTimeMillis2, e);
                    return;
                }
            case 1:
                ((cr) payload).t(flag);
                return;
            case 2:
                hb0 adView = (hb0) payload;
                View view = adView.u.l();
                Map map = adView.u.o();
                Map otherMap = adView.u.q();
                ImageView.ScaleType scaleType = adView.q();
                adView.l.q(null, view, map, otherMap, flag, scaleType, 0);
                return;
            case 3:
                lu0 wrapper = (lu0) payload;
                wrapper.getClass();
                int sdkValue = t21.a;
                oq1 impl = ((lq1) ((lt1) wrapper.c)).a;
                // Only a real change is stored and announced, so repeating the current flag posts
                // no event.
                if (impl.K != flag) {
                    impl.K = flag;
                    d_2 event = new d_2(9, flag);
                    e_2 listeners = impl.k;
                    listeners.j(23, event);
                    listeners.i();
                    return;
                }
                return;
            case 4:
                ((q0_2) payload).a.F();
                return;
            default:
                // Stores the flag as the new default, comparing e() before and after the write to
                // decide whether to log a mismatch; f0() runs on every path.
                w1_2 task = (w1_2) payload;
                boolean wasEnabled = ((e1_2) task.a).e();
                e1_2 state = (e1_2) task.a;
                Boolean current = state.T0;
                // A null stored value counts as false, so a first call with flag false logs that
                // the state was already set.
                boolean previous = current != null && state.T0.booleanValue();
                Boolean flagValue = Boolean.valueOf(flag);
                ((e1_2) task.a).T0 = flagValue;
                if (previous == flag) {
                    j0_2 log = ((e1_2) task.a).i;
                    e1_2.d(log);
                    log.n.c(flagValue, "Default data collection state already set to");
                }
                // Skips the mismatch log only when e() changed and now agrees with the stored
                // flag; wasEnabled false, flag true and e() now true go straight to f0(), while
                // e() still false logs true against false first.
                if (((e1_2) task.a).e() != wasEnabled) {
                    boolean isEnabled = ((e1_2) task.a).e();
                    e1_2 latestState = (e1_2) task.a;
                    Boolean latest = latestState.T0;
                    if (isEnabled == (latest != null && latest.booleanValue())) {
                        task.f0();
                        return;
                    }
                }
                j0_2 logger = ((e1_2) task.a).i;
                e1_2.d(logger);
                logger.k.b(flagValue, Boolean.valueOf(wasEnabled), "Default data collection is different than actual status");
                task.f0();
                return;
        }
    }
}
