/*
 * A received message holding a key, an optional value and the sender's node id, compared field by
 * field.
 */
package app.watches;

import common.Intrinsics;
import strings.HashUtils;

public final class WearMessageResult {

    public final String key;
    public final String value;
    public final String senderNodeId;

    public WearMessageResult(String key, String value, String senderNodeId) {
        this.key = key;
        this.value = value;
        this.senderNodeId = senderNodeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WearMessageResult)) {
            return false;
        }
        WearMessageResult wearMessageResult = (WearMessageResult) other;

        if (!Intrinsics.areEqual(key, wearMessageResult.key)) return false;
        if (!Intrinsics.areEqual(value, wearMessageResult.value)) return false;

        if (!Intrinsics.areEqual(senderNodeId, wearMessageResult.senderNodeId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash combines the fields as ((key * 31) + value) * 31 + sender, with 0 for a null
        // value. For example, key hash 1, a null value and sender hash 2 give (31 + 0) * 31 + 2 =
        // 963. value may be null, but a null key or senderNodeId throws NullPointerException here.
        int key = this.key.hashCode() * 31;
        String value = this.value;
        int combined = (key + (value == null ? 0 : value.hashCode())) * 31;
        return senderNodeId.hashCode() + combined;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WearConnectivityMessageImpl(key=");
        sb.append(key);
        // A null value is appended as the text "null".
        sb.append(", value=").append(value);
        sb.append(", senderNodeId=");
        return HashUtils.appendValue(sb, senderNodeId, ")");
    }
}
