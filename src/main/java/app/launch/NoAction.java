/*
 * Singleton display state for when nothing is shown. Every NoAction compares equal, and the
 * constant hash keeps hashing consistent with that.
 */
package app.launch;

public final class NoAction implements DisplayState {
    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1530956709;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
