/*
 * Listener, run after future completes, that reads the result without blocking and reports exactly
 * one outcome to the SuccessListener: onSuccess with the value or onFailure with the error.
 * getDone refuses a future that is not yet done.
 */
package futureutils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import callbacks.SuccessListener;

/**
 * Run once future is done: hands its result to callback, or the error that failed it, the cause
 * of an ExecutionException unwrapped.
 */
public final class CallbackListener implements Runnable {
    public final Future future;
    public final SuccessListener callback;

    public CallbackListener(Future future, SuccessListener callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object result;
        try {
            result = getDone(future);
        } catch (ExecutionException e) {
            // The ExecutionException wrapper is dropped, so onFailure gets the task's own error.
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        // This call sits outside the try, so an exception thrown by onSuccess propagates rather
        // than reaching onFailure.
        callback.onSuccess(result);
    }

    /** The result of a future that is already done, waiting through interrupts. */
    private static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done, " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // The get is retried, since a done future returns without waiting, and the
                    // interrupt is restored in finally.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
