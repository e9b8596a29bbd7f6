/*
 * A singleton marker state with no fields: every ActiveState equals every other, all share one
 * fixed hash code, and each prints as "Active", so callers can compare states by equality.
 */
package app.ads4;

public final class ActiveState {
    public static final ActiveState instance = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }

    @Override
    public final int hashCode() {
        return -271551225;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveState)) {
            return false;
        }
        ActiveState activeState = (ActiveState) obj;
        return true;
    }
}
