// Stand-in for Play services wearable's CapabilityInfo: the nodes that declare one capability.
package com.google.android.gms.wearable;

import java.util.Set;

public interface CapabilityInfo {
    String getName();

    Set<Node> getNodes();
}
