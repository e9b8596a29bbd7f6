/*
 * Asks the capability client, when started, for the nodes declaring one capability name under the
 * given filter. The name and filter are fixed at construction, so each start repeats the same
 * query.
 */
package bc;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.Wearable;

/** The call that finds the watches declaring a capability; the filter is a CapabilityClient.FILTER_*. */
public final class g2_2 extends WearCall<CapabilityInfo> {
    private final String capability;
    private final int filter;

    public g2_2(ApiClient client, String capability, int filter) {
        this.capability = capability;
        this.filter = filter;
    }

    @Override
    Task<CapabilityInfo> run(Context context) {
        return Wearable.getCapabilityClient(context).getCapability(capability, filter);
    }
}
