/*
 * A mutable box whose field anyone holding the instance may replace.
 */
package holders;

/** Holds the callback that cancels a pending seek, or null when there is none. */
public final class SeekCancelHolder {
    public Runnable seekCancel;
}
