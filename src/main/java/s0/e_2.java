/*
 * Chains a converter onto a wearable call's task and returns the converted task.
 */
package s0;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import bc.WearCall;

/** Turns started wearable calls into tasks. */
public final class e_2 {
    private e_2() {
    }

    /** The task of the call's converted result; a failed call fails the task with its own exception. */
    public static <R, T> Task<T> h(WearCall<R> call, ResultConverter<? super R, ? extends T> converter) {
        // Runnable::run as the executor runs the continuation directly on the thread that
        // completes the task. An exception thrown by the converter fails the returned task.
        return call.getTask().onSuccessTask(Runnable::run, result -> Tasks.forResult(converter.a(result)));
    }
}
