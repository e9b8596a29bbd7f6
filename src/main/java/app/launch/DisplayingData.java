/*
 * Display state that carries a zero-argument task. Equality is decided only by comparing the two
 * tasks with w_2.a, and hashCode is the task's own hash.
 */
package app.launch;

import common.w_2;

public final class DisplayingData implements DisplayState {
    public final kotlin.jvm.functions.Function0 task;

    public DisplayingData(kotlin.jvm.functions.Function0 task) {
        this.task = task;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayingData)) {
            return false;
        }
        DisplayingData other = (DisplayingData) o;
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
        return "DisplayingData(task=" + task + ")";
    }
}
