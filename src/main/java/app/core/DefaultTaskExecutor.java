/*
 * Gives the TaskExecutor interface a background executor built on an executor the caller supplies.
 */
package app.core;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

import taskexecutor.TaskExecutor;

/** Runs background jobs one at a time, in the order they are handed in, on the given executor. */
public final class DefaultTaskExecutor implements TaskExecutor {
    public final Executor backgroundExecutor;

    public DefaultTaskExecutor(Executor executor) {
        // The serial wrapper starts the next task only after the previous one finishes, even if
        // the underlying executor has many threads.
        this.backgroundExecutor = new SerialExecutorImpl(executor);
    }
}
