/*
 * A ListenableFuture whose every method hands on to one ResolvableFuture; only set completes it
 * from outside, and whichever of set or cancel runs first wins.
 */
package concurrent;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future that its owner completes or fails, and that listeners and waiters can follow or cancel. */
public final class CancelableFuture<V> implements ListenableFuture<V> {
    private final ResolvableFuture<V> delegate = ResolvableFuture.create();

    /** Completes the future; false when it was already done. */
    public boolean set(V value) {
        // Once the future is done, by a value or by cancel, later set calls return false and
        // change nothing.
        return delegate.set(value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling a done future returns false; otherwise waiting get calls throw
        // CancellationException.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // Blocks until the future is done; the timed form throws TimeoutException when the time
        // runs out first.
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
