/*
 * Keeps one shared list of flags that any code can add to and read.
 */
package flags;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Every measurement setting made so far. */
public final class FlagRegistry {
    /**
     * CopyOnWriteArrayList lets threads add while others iterate, each iteration seeing a
     * snapshot.
     */
    public static final List<Flag<?>> FLAGS = new CopyOnWriteArrayList<>();

    private FlagRegistry() {
    }
}
