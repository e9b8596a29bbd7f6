/*
 * Runs each task on a single pooled worker thread, except that a task submitted from the thread
 * held in mainThread runs at once on the caller. mainThread starts empty, so every task is queued
 * until a thread is stored there.
 */
package app.util;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundExecutor implements Executor {

    public final ThreadPoolExecutor pool;
    public final AtomicInteger refCount = new AtomicInteger(1);

    public WeakReference mainThread = new WeakReference(null);

    public BackgroundExecutor() {
        ExecutorThreadFactory factory = new ExecutorThreadFactory(this);
        // With one thread and an unbounded queue, tasks run one at a time in submission order. The
        // worker exits after 30 idle seconds and is recreated for the next task.
        this.pool = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        this.pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Runs inline when already on the tracked thread, otherwise queues on the pool
        if (Thread.currentThread() == this.mainThread.get()) {
            runnable.run();
        } else {
            this.pool.execute(runnable);
        }
    }
}
