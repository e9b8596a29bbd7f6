/*
 * A ThreadFactory for a BackgroundExecutor: each thread's name takes the executor's next counter
 * value.
 */
package app.util;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the pool thread of a {@link BackgroundExecutor} and records it there, so that tasks
 * submitted from that thread run inline.
 */
public final class ExecutorThreadFactory implements ThreadFactory {
    public final BackgroundExecutor executor;

    public ExecutorThreadFactory(BackgroundExecutor executor) {
        this.executor = executor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "BackgroundExecutor-" + executor.refCount.getAndIncrement());
        // The thread is held weakly, so the record does not keep a finished thread alive; each new
        // thread replaces the previous record.
        executor.mainThread = new WeakReference(thread);
        return thread;
    }
}
