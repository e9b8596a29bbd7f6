/*
 * Pairs a key with an Android Bundle. Two instances are equal only when both the keys and the
 * bundles pass Intrinsics.areEqual.
 */
package app.watches;

import common.Intrinsics;

import android.os.Bundle;

public final class WearDataBundle {

    public final String key;
    public final Bundle dataBundle;

    public WearDataBundle(String key, Bundle bundle) {
        this.key = key;
        this.dataBundle = bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WearDataBundle)) {
            return false;
        }
        WearDataBundle wearDataBundle = (WearDataBundle) other;

        if (Intrinsics.areEqual(key, wearDataBundle.key)) {
            // Bundle does not override equals, so two wrappers whose bundles are separate objects
            // with the same contents are not equal.
            if (Intrinsics.areEqual(dataBundle, wearDataBundle.dataBundle)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed as key.hashCode() * 31 + dataBundle.hashCode(). A null key or a null bundle
        // throws NullPointerException.
        return dataBundle.hashCode() + (key.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "WearConnectivityDataImpl(key=" + key + ", dataBundle=" + dataBundle + ")";
    }
}
