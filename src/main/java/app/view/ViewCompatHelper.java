/*
 * Three process-wide static weak maps of raw type, so any object can be a key. An entry lasts only
 * while its key is strongly reachable elsewhere, so a value that refers back to its key keeps both
 * alive.
 */
package app.view;

import java.util.WeakHashMap;

/** Per-view state kept beside the views, held weakly so that views can still be collected. */
public final class ViewCompatHelper {
    /** Animators started on views. */
    public static final WeakHashMap animatorMap = new WeakHashMap();
    /** Tags set on views. */
    public static final WeakHashMap tagMap = new WeakHashMap();
    /** Views looked up by other views. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
