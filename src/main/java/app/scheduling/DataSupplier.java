package app.scheduling;

import w9.e_2;
import w9.k_2;

import x9.b_2;

/**
 * kind chooses the query. 0 returns a Boolean for job, and any other value returns an Iterable.
 * Both run through store.c with e_2 mode 0 or 1.
 */
public final class DataSupplier implements b_2 {
    public final int kind;
    public final Scheduler store;
    public final q9.i_2 job;

    public DataSupplier(Scheduler scheduler, q9.i_2 info, int n) {
        this.kind = n;
        this.store = scheduler;
        this.job = info;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Scheduler scheduler = this.store;
                q9.i_2 info = this.job;
                k_2 store = (k_2) scheduler.eventStore;
                store.getClass();
                return ((Boolean) store.c(new e_2(store, info, 0))).booleanValue();
            default:
                Scheduler scheduler2 = this.store;
                q9.i_2 info2 = this.job;
                k_2 store2 = (k_2) scheduler2.eventStore;
                store2.getClass();
                return (Iterable) store2.c(new e_2(store2, info2, 1));
        }
    }
}
