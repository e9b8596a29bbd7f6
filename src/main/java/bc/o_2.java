/*
 * Lists the watches and other Wear OS nodes connected to this device. The node client is built
 * from the context that run receives, and the Task it returns yields the node list.
 */
package bc;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.List;

/** The call that lists the connected watches. */
public final class o_2 extends WearCall<List<Node>> {
    public o_2(ApiClient client, int kind) {
    }

    @Override
    Task<List<Node>> run(Context context) {
        // The Task completes with the nodes connected at that moment. An empty list means no node
        // is connected.
        return Wearable.getNodeClient(context).getConnectedNodes();
    }
}
