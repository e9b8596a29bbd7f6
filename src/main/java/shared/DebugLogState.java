/*
 * A process-wide flag and its lock; both are static, so every caller shares one value.
 */
package shared;

/** Whether the ads debug logging setting was already updated in this process; read under lock. */
public final class DebugLogState {
    public static final Object lock = new Object();
    public static boolean updated;

    private DebugLogState() {
    }
}
