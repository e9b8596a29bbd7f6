/*
 * Sends bytes along a path to one node through the wearable message client when started. The array
 * is kept as given, not copied, so changes to it before the call starts change what is sent.
 */
package bc;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.Wearable;

/** The call that sends a message to one watch; its result is the request id. */
public final class b1_2 extends WearCall<Integer> {
    private final String nodeId;
    private final String path;
    private final byte[] data;

    public b1_2(ApiClient client, String nodeId, String path, byte[] data) {
        this.nodeId = nodeId;
        this.path = path;
        this.data = data;
    }

    @Override
    Task<Integer> run(Context context) {
        // Each run fetches the message client for the context that ApiClient passes in.
        return Wearable.getMessageClient(context).sendMessage(nodeId, path, data);
    }
}
