/*
 * Adapts a Callable to a Play services task continuation. then ignores the previous task and its
 * outcome, and returns whatever the callable returns, so a queue can run the callable after the
 * task before it.
 */
package app.parcel2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * A continuation of a task queue: kind 15 runs the callable once the previous task is done,
 * whatever its outcome, and gives the callable's result (a value, or a task to chain on).
 */
public final class MultiHelper implements Continuation {
    public final Object owner;
    public final int kind;
    public final Callable callable;

    public MultiHelper(Object owner, int kind, Callable callable) {
        this.owner = owner;
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public Object then(Task previous) throws Exception {
        // An exception thrown by the callable propagates out of then, so the continued task fails
        // with it.
        return callable.call();
    }
}
