/*
 * A single static counter shared by all callers; nothing here changes it.
 */
package transition;

/** The generation of pending animation requests; raised each time a new batch is collected. */
public final class ViewGroupSupport {
    public static int generation;

    private ViewGroupSupport() {
    }
}
