/*
 * Marker that pairs a description with a list of view ids, built either from a single id or from
 * an existing list, and compared by value.
 */
package overlay;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.IntLists;

import java.util.List;

public final class ViewIdGroup implements Marker {
    public final String description;
    public final List<Integer> viewIds;

    public ViewIdGroup(String str, int i) {
        // Wraps the single id in a one-element list, so a group built from 7 equals one built from
        // a list holding only 7 with the same description.
        List list = IntLists.listOf(i);
        this.description = str;
        this.viewIds = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewIdGroup)) {
            return false;
        }
        ViewIdGroup other = (ViewIdGroup) obj;
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewIds, other.viewIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes description*31 plus the list hash, consistent with equals on the same two
        // fields.
        return this.viewIds.hashCode() + (this.description.hashCode() * 31);
    }

    public final String toString() {
        return "MViewId(description=" + this.description + ", viewIds=" + this.viewIds + ")";
    }

    /**
     * Takes the list as given, with no null check.
     */
    public ViewIdGroup(String str, List list) {
        this.description = str;
        this.viewIds = list;
    }
}
