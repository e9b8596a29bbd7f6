/*
 * Future that turns input's result into another future. It must be added as a listener of input,
 * since run reads input.get() and would block while input is not done. run either fails or cancels
 * output to match input's outcome, or hands output the future that function returns; every
 * ListenableFuture call is delegated to output.
 */
package futureutils;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future of function applied to the result of input: run as a listener of input, it hands
 * input's result to function and completes as the future function returns. A failed or cancelled
 * input fails or cancels it the same way; cancelling it cancels input too.
 */
public final class ChainedFuture implements ListenableFuture<Object>, Runnable {
    public final AsyncFunction function;
    public final ListenableFuture input;
    /**
     * The future that every caller actually sees; it starts pending and settles once, from run or
     * from cancel.
     */
    private final ResolvableFuture<Object> output = ResolvableFuture.create();

    public ChainedFuture(AsyncFunction function, ListenableFuture input) {
        this.function = function;
        this.input = input;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = input.get();
        } catch (ExecutionException e) {
            // Forwards input's own error rather than the wrapper.
            output.setException(e.getCause());
            return;
        } catch (CancellationException e) {
            // A cancelled input cancels output, which then reports isCancelled as true.
            output.cancel(false);
            return;
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which catching the exception cleared, before failing
            // output.
            Thread.currentThread().interrupt();
            output.setException(e);
            return;
        } catch (RuntimeException | Error e) {
            output.setException(e);
            return;
        }
        try {
            ListenableFuture next = function.apply(value);
            if (next == null) {
                // A null from function fails output with NullPointerException rather than leaving
                // it pending.
                output.setException(new NullPointerException("The function returned no future for " + value));
                return;
            }
            // output then ends the way next ends, with its value, its error or its cancellation.
            output.setFuture(next);
        } catch (Exception e) {
            // Covers the checked Exception that apply may throw as well as runtime exceptions.
            output.setException(e);
        }
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        output.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = output.cancel(mayInterruptIfRunning);
        // input is cancelled only when this call cancelled a still-pending output; once run has
        // settled output, cancel returns false and input is left alone.
        if (cancelled) {
            input.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final boolean isCancelled() {
        return output.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return output.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return output.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return output.get(timeout, unit);
    }
}
