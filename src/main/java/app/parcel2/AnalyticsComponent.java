/*
 * A worker component that always reports itself enabled (isDisabled returns false) and builds
 * three helper tasks, each handed this component, at construction. ensureHandler lazily creates a
 * handler on the main looper after the worker-thread check.
 */
package app.parcel2;

import android.os.Looper;

import app.account.ConfigWriter;

import com.google.android.gms.internal.ads.f4_2;

public final class AnalyticsComponent extends WorkerComponent {
    public boolean enabled;
    public com.google.android.gms.internal.measurement.r0_2 handler;

    public final ConfigWriter timeoutTask;
    public final f4_2 retryTask;
    public final Closeable2 trackerTask;

    @Override
    public final boolean isDisabled() {
        return false;
    }

    public AnalyticsComponent(ServiceHost host) {
        super(host);
        this.enabled = true;
        this.timeoutTask = new ConfigWriter(8, this);
        this.retryTask = new f4_2(this);
        this.trackerTask = new Closeable2(2, this);
    }

    public final void ensureHandler() {
        checkOnWorkerThread();
        // The handler is built on the first call only and reused by later calls.
        if (this.handler == null) {
            // handler bound to the main looper
            this.handler = new com.google.android.gms.internal.measurement.r0_2(Looper.getMainLooper());
        }
    }
}
