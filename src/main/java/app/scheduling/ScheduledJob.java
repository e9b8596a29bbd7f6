/*
 * An immutable holder whose delegate is fixed at construction and exposed as a public field.
 */
package app.scheduling;

import java.util.concurrent.Callable;

/** A job whose work is done by its delegate when the job is run. */
public final class ScheduledJob {
    public final Callable<?> delegate;

    public ScheduledJob(Callable<?> delegate) {
        this.delegate = delegate;
    }
}
