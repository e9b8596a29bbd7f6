/*
 * Immutable value describing the conditions a piece of work waits for; WorkSpec falls back to NONE
 * when it is built without constraints.
 */
package specs;

import work.CompletedExceptionally;

/** What the device must offer before a piece of work runs: the network it needs and the power and storage state. */
public final class WorkConstraints {
    /**
     * Shared instance meaning no conditions: NOT_REQUIRED state and every flag false. Sharing it
     * works because all fields are final.
     */
    public static final WorkConstraints NONE = new WorkConstraints(CompletedExceptionally.NOT_REQUIRED, false, false, false);

    public final CompletedExceptionally state;
    /**
     * Each flag that is true is a condition that must hold before the work runs.
     */
    public final boolean charging;
    public final boolean batteryNotLow;
    public final boolean storageNotLow;

    public WorkConstraints(CompletedExceptionally state, boolean charging, boolean batteryNotLow, boolean storageNotLow) {
        this.state = state;
        this.charging = charging;
        this.batteryNotLow = batteryNotLow;
        this.storageNotLow = storageNotLow;
    }
}
