/*
 * A WearResult naming the node that lacks the app. Equality and hashCode depend on nodeId alone.
 */
package app.watches;

import common.Intrinsics;
import strings.HashUtils;

public final class NotInstalledResult implements WearResult {

    public final String nodeId;

    public NotInstalledResult(String nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotInstalledResult)) {
            return false;
        }
        NotInstalledResult notInstalledResult = (NotInstalledResult) other;

        if (!Intrinsics.areEqual(nodeId, notInstalledResult.nodeId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null nodeId makes this throw NullPointerException, although equals accepts it.
        return nodeId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotInstalled(nodeId=");
        // HashUtils.appendValue adds nodeId and the closing text to the builder and returns the
        // finished string.
        return HashUtils.appendValue(sb, nodeId, ")");
    }
}
