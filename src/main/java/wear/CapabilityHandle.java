/*
 * The set is raw, so its element type is not checked at compile time.
 */
package wear;

import java.util.Set;

/** A capability's result: the set of nodes that advertise it. */
public interface CapabilityHandle {
    Set getCapabilitySet();
}
