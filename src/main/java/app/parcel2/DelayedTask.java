/*
 * Runs one of two deferred jobs when the LifecycleRegistry base calls execute, and the kind set in
 * the constructor picks which one. Kind 0 works on an f4_2 target and stamps the event store's
 * last upload time. Any other kind starts an upload through an UploadScheduler target.
 */
package app.parcel2;

import android.os.SystemClock;

import app.clock.Clock;
import com.google.android.gms.internal.ads.f4_2;

public final class DelayedTask extends LifecycleRegistry {
    public final int kind;
    public final Object target;

    public DelayedTask(Object obj, AppComponent appComponent, int i) {
        super(appComponent);
        this.kind = i;
        this.target = obj;
    }

    @Override // app.parcel2.LifecycleRegistry
    public final void execute() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // The getClass calls on the clock only throw if it is null. Both times come
                // straight from SystemClock.elapsedRealtime, and it is read separately for each
                // use.
                f4_2 tracker = (f4_2) obj;
                ((AnalyticsComponent) tracker.d).ensureInitialized();
                ((Clock) ((AnalyticsComponent) tracker.d).getClock()).getClass();
                tracker.b(SystemClock.elapsedRealtime(), false, false);
                CompletedExceptionally eventStore = ((AppComponent) ((AnalyticsComponent) tracker.d).appComponent).getEventStore();
                ((Clock) ((AnalyticsComponent) tracker.d).getClock()).getClass();
                eventStore.setLastUploadTime(SystemClock.elapsedRealtime());
                return;
            default:
                // Every kind other than 0 lands here, so the target must then be an
                // UploadScheduler.
                UploadScheduler uploadScheduler = (UploadScheduler) obj;
                uploadScheduler.prepareUpload();
                uploadScheduler.getLogger().notice.log("Starting upload from DelayedRunnable");
                uploadScheduler.manager.processPending();
                return;
        }
    }
}
