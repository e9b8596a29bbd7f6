/*
 * Copies a capability result's nodes into snapshots once, at construction, so later changes to the
 * result do not show here.
 */
package bc;

import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.Node;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import ac.h_2;

/** The watches found for one capability. */
public final class CapabilityNodes {
    private final Set<h_2> nodes;

    public CapabilityNodes(CapabilityInfo info) {
        // LinkedHashSet keeps the platform's order and drops repeated watches, since i1_2 equality
        // is by id alone.
        Set<h_2> snapshot = new LinkedHashSet<>();
        for (Node node : info.getNodes()) {
            snapshot.add(i1_2.of(node));
        }
        this.nodes = Collections.unmodifiableSet(snapshot);
    }

    /** The nodes declaring the capability. */
    public Set<h_2> v() {
        return nodes;
    }
}
