/*
 * Priority holder of the other listener kind, with the same value equality. equals uses
 * Double.compare, and hashCode folds the double's 64-bit pattern into an int, so equal priorities
 * always hash alike.
 */
package app.launch;

public final class CallIfNoMoreImportantActions implements PriorityProvider {
    public final double priority;

    public CallIfNoMoreImportantActions(double priority) {
        this.priority = priority;
    }

    @Override
    public final double getPriority() {
        return priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallIfNoMoreImportantActions)) {
            return false;
        }
        CallIfNoMoreImportantActions other = (CallIfNoMoreImportantActions) o;
        return Double.compare(priority, other.priority) == 0;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(priority);
        return (int) (bits ^ bits >>> 32);
    }

    @Override
    public final String toString() {
        return "CallIfNoMoreImportantActions(priority=" + priority + ")";
    }
}
