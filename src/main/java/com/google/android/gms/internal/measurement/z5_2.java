/*
 * Runs a job's Callable and turns checked failures into unchecked ones. The job itself is used
 * only in the failure message.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

import app.scheduling.ScheduledJob;

/** Runs scheduled jobs. */
public final class z5_2 {
    private z5_2() {
    }

    /** Runs the job's work, delegate, and returns its result; a checked failure is rethrown unchecked. */
    public static Object g(ScheduledJob job, Callable<?> delegate) {
        try {
            return delegate.call();
        } catch (RuntimeException e) {
            // Unchecked exceptions keep their own type, and Errors are never caught.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Scheduled job " + job + " failed", e);
        }
    }
}
