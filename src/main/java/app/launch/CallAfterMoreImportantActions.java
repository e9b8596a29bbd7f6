/*
 * Holds a fixed priority for an app-start listener, with value equality. Two instances are equal
 * when Double.compare finds their priorities equal, so NaN equals NaN but 0.0 and -0.0 differ.
 */
package app.launch;

public final class CallAfterMoreImportantActions implements PriorityProvider {
    public final double priority;

    public CallAfterMoreImportantActions(double priority) {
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
        if (!(o instanceof CallAfterMoreImportantActions)) {
            return false;
        }
        CallAfterMoreImportantActions other = (CallAfterMoreImportantActions) o;
        return Double.compare(priority, other.priority) == 0;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(priority);
        // Folds the 64 bits from doubleToLongBits into 32, matching equals, which compares those
        // same values.
        return (int) (bits ^ bits >>> 32);
    }

    @Override
    public final String toString() {
        return "CallAfterMoreImportantActions(priority=" + priority + ")";
    }
}
