/*
 * Success outcome of showing an ad, holding the FragmentActivity it is ready in. Equality and hash
 * depend only on that activity, so two results for the same activity compare equal.
 */
package app.ads;

import common.Intrinsics;

import androidx.fragment.app.FragmentActivity;

public final class ActivityReady implements AdShowResult {

    public final FragmentActivity activity;

    public ActivityReady(FragmentActivity activity) {
        this.activity = activity;
    }

    public final String toString() {
        return "Success(activity=" + activity + ")";
    }

    public final int hashCode() {
        // Requires a non-null activity, since its hashCode is called directly.
        return activity.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivityReady)) return false;
        ActivityReady that = (ActivityReady) other;
        if (!Intrinsics.areEqual(this.activity, that.activity)) return false;
        return true;
    }
}
