/*
 * Holds an immutable node description (id, display name, hop count and nearby flag) and writes it
 * as a safe-parcel object whose fields 2 to 5 are read back by the shared creator built with type
 * 16.
 */
package net.selvato;

import android.os.Parcel;
import android.os.Parcelable;

import common.w_2;
import ac.WatchItem;
import app.parcel.AbstractSafeParcelable;

public final class NearbyNode extends AbstractSafeParcelable implements WatchItem {
    /**
     * Type 16 reads field 2 as id, 3 as name, 4 as hops and 5 as the flag, then passes them in
     * constructor order (id, hops, name, flag).
     */
    public static final Parcelable.Creator<NearbyNode> CREATOR = new TypedParcelCreator(16);
    public final String displayName;
    public final String id;
    public final int hops;
    public final boolean nearby;

    public NearbyNode(String id, int hops, String displayName, boolean nearby) {
        this.id = id;
        this.displayName = displayName;
        this.hops = hops;
        this.nearby = nearby;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NearbyNode) {
            return ((NearbyNode) obj).id.equals(this.id);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Node{" + this.displayName + ", id=" + this.id + ", hops=" + this.hops + ", isNearby=" + this.nearby + "}";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // 20293 marks the start of a safe-parcel object header
        int header = w_2.m0(parcel, 20293);
        w_2.h0(parcel, 2, this.id);
        w_2.h0(parcel, 3, this.displayName);
        w_2.e0(parcel, 4, this.hops);
        w_2.X(parcel, 5, this.nearby);
        w_2.o0(parcel, header);
    }
}
