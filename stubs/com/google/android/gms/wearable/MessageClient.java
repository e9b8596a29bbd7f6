// Stand-in for Play services wearable's MessageClient: a message to a stand-in node is recorded; to any other node it fails.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {
    /** The status code of a message to a node that is not connected. */
    public static final int TARGET_NODE_NOT_CONNECTED = 4000;

    MessageClient() {
    }

    /** The result is the request id of the message sent. */
    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        Integer requestId = Wearable.deliver(nodeId, path, data);
        if (requestId == null) {
            return Tasks.forException(new ApiException(new Status(TARGET_NODE_NOT_CONNECTED, "Target node not connected: " + nodeId)));
        }
        return Tasks.forResult(requestId);
    }
}
