// Stand-in for Play services wearable's NodeClient: the connected watches are the nodes a test added (none by default).
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class NodeClient {
    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(new ArrayList<Node>(Wearable.nodes()));
    }
}
