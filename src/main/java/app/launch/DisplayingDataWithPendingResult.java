/*
 * Display state that carries a one-argument task, for data that is shown while a result is still
 * pending. Equality compares the tasks with w_2.a, and the hash comes from the task alone.
 */
package app.launch;

import common.w_2;

public final class DisplayingDataWithPendingResult implements DisplayState {
    public final kotlin.jvm.functions.Function1 task;

    public DisplayingDataWithPendingResult(kotlin.jvm.functions.Function1 task) {
        this.task = task;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayingDataWithPendingResult)) {
            return false;
        }
        DisplayingDataWithPendingResult other = (DisplayingDataWithPendingResult) o;
        if (!w_2.a(task, other.task)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return task.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDataWithPendingResult(task=" + task + ")";
    }
}
