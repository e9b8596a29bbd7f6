/*
 * One class serves three interfaces, and the meaning of first, second and third depends on which
 * method is called. a schedules a Callable when kind is 1, or a Runnable for any other kind, on
 * executor.b after delay in the given TimeUnit, wrapped together with the reference it receives. b
 * raises the attempt counts of stored events, then hands the store a task built from the current
 * time plus delay and the job info. c passes two strings, the delay and a data object to the
 * component that the provider returns.
 */
package app.scheduling;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import me.b1_2;

import w9.k_2;

import app.parcel2.t1_2;

import app.tasks2.m_2;

public final class SchedulerTask implements x9.b_2, fe.g_2, cf.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long delay;
    public final Object third;

    public SchedulerTask(Object first, Object second, long delay, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.delay = delay;
        this.third = third;
    }

    @Override
    public final ScheduledFuture a(t1_2 reference) {
        switch (this.kind) {
            case 1: {
                fe.f_2 executor = (fe.f_2) this.first;
                Callable callable = (Callable) this.second;
                TimeUnit unit = (TimeUnit) this.third;
                executor.getClass();
                fe.d_2 task = new fe.d_2(executor, callable, reference);
                return executor.b.schedule(task, this.delay, unit);
            }
            default: {
                fe.f_2 executor = (fe.f_2) this.first;
                Runnable runnable = (Runnable) this.second;
                TimeUnit unit = (TimeUnit) this.third;
                executor.getClass();
                fe.c_2 task = new fe.c_2(executor, runnable, reference, 2);
                return executor.b.schedule(task, this.delay, unit);
            }
        }
    }

    @Override
    public final Object b() {
        Scheduler scheduler = (Scheduler) this.first;
        Iterable iterable = (Iterable) this.second;
        q9.i_2 jobInfo = (q9.i_2) this.third;
        long delay = this.delay;
        k_2 store = (k_2) scheduler.eventStore;
        store.getClass();
        if (iterable.iterator().hasNext()) {
            // The update runs only when there are ids, so an empty iterable causes no update call.
            // k_2.h supplies the text of the IN list.
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + k_2.h(iterable);
            // The second query counts, per transport name, the events with 16 or more attempts. It
            // is sent together with the update inside the same task passed to store.c.
            p0.f_2 multiTask = new p0.f_2(7, store, query, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name");
            store.c(multiTask);
        }
        long currentTime = ((y9.b_2) scheduler.clock).a();
        // The clock is read after the update, so the value passed is that moment plus delay.
        m_2 task = new m_2(currentTime + delay, jobInfo);
        store.c(task);
        return null;
    }

    @Override
    public final void c(cf.c_2 provider) {
        String str = (String) this.first;
        String str2 = (String) this.second;
        long delay = this.delay;
        b1_2 data = (b1_2) this.third;
        he.a_2 component = (he.a_2) provider.get();
        he.b_2 componentImpl = (he.b_2) component;
        componentImpl.d(str, str2, delay, data);
    }

    /**
     * Used for b. kind is fixed at 0, which a would handle like any kind other than 1.
     */
    public SchedulerTask(Scheduler store, Iterable iterable, q9.i_2 jobInfo, long delay) {
        this.kind = 0;
        this.first = store;
        this.second = iterable;
        this.third = jobInfo;
        this.delay = delay;
    }
}
