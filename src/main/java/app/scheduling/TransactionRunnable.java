/*
 * Makes one upload attempt for a job. It first runs a z.h_2 task over the event store through the
 * guard. If the device has a connected active network, it uploads; otherwise it asks the
 * JobRetryScheduler, inside a database transaction, to schedule attempt plus one. An a_2 thrown
 * along the way also schedules attempt plus one, and onComplete runs in every case.
 */
package app.scheduling;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import java.util.Objects;

import w9.k_2;

import x9.a_2;
import x9.c_2;

import app.tasks2.k0_2;

public final class TransactionRunnable implements Runnable {
    public final Scheduler scheduler;
    public final q9.i_2 jobInfo;
    public final int attempt;
    public final Runnable onComplete;

    public TransactionRunnable(Scheduler scheduler, q9.i_2 jobInfo, int attemptNumber, Runnable onComplete) {
        this.scheduler = scheduler;
        this.jobInfo = jobInfo;
        this.attempt = attemptNumber;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        q9.i_2 jobInfo = this.jobInfo;
        int attemptNumber = this.attempt;
        Runnable onComplete = this.onComplete;

        Scheduler scheduler = this.scheduler;
        RetryScheduler retryScheduler = scheduler.retryScheduler;
        c_2 storeProvider = scheduler.guard;
        try {
            w9.d_2 eventStore = scheduler.eventStore;
            Objects.requireNonNull(eventStore);
            z.h_2 task = new z.h_2(23, eventStore);
            k_2 store = (k_2) storeProvider;
            // Runs before the network check, so it happens whether or not an upload is tried.
            store.g(task);
            final ConnectivityManager conn = (ConnectivityManager) scheduler.context.getSystemService("connectivity");
            NetworkInfo networkInfo = conn.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, so it counts as offline and
            // leads to the retry branch.
            if (networkInfo != null && networkInfo.isConnected()) {
                scheduler.upload(jobInfo, attemptNumber);
            } else {
                k_2 store2 = (k_2) storeProvider;
                SQLiteDatabase db = store2.a();
                k0_2 resultMapper = new k0_2(27);
                y9.b_2 clock = (y9.b_2) store2.c;
                // The start time for the lock timeout is read once, before the first
                // beginTransaction try.
                long mCurrentTime = clock.a();
                // retry while the database is locked, until the lock timeout has passed
                while (true) {
                    try {
                        db.beginTransaction();
                        break;
                    } catch (SQLiteDatabaseLockedException e) {
                        // Example: with store2.d.c at 1000 and a start time of 5000, the loop
                        // sleeps 50 ms between tries until the clock reads 6000 or more. The
                        // exception then goes to resultMapper.
                        if (clock.a() >= store2.d.c + mCurrentTime) {
                            resultMapper.apply_2(e);
                            break;
                        } else {
                            SystemClock.sleep(50L);
                        }
                    }
                }
                try {
                    ((JobRetryScheduler) retryScheduler).schedule(jobInfo, attemptNumber + 1, false);
                    // Success is marked only after schedule returns, so a throw from schedule ends
                    // the transaction without marking it successful.
                    db.setTransactionSuccessful();
                    db.endTransaction();
                } catch (Throwable th) {
                    // endTransaction runs on both paths, so the transaction opened above is closed
                    // before the throwable propagates.
                    db.endTransaction();
                    throw th;
                }
            }
        } catch (a_2 e2) {
            ((JobRetryScheduler) retryScheduler).schedule(jobInfo, attemptNumber + 1, false);
        } finally {
            // Runs after the upload, after the retry scheduling or after any exception.
            onComplete.run();
        }
    }
}
