// Stand-in for Play services wearable's CapabilityClient: the nodes a test added that declare the capability.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class CapabilityClient {
    public static final int FILTER_ALL = 0;
    public static final int FILTER_REACHABLE = 1;

    CapabilityClient() {
    }

    /** Every stand-in node is reachable, so both filters give the same nodes. */
    public Task<CapabilityInfo> getCapability(String capability, int nodeFilter) {
        Set<Node> nodes = new LinkedHashSet<>();
        for (Wearable.StandInNode node : Wearable.nodes()) {
            if (node.capabilities.contains(capability)) nodes.add(node);
        }
        Set<Node> result = Collections.unmodifiableSet(nodes);
        return Tasks.forResult(new CapabilityInfo() {
            @Override
            public String getName() { return capability; }

            @Override
            public Set<Node> getNodes() { return result; }
        });
    }
}
