/*
 * Parcelable name plus list of nodes that also serves as a CapabilityHandle: getCapabilitySet
 * turns the list into a HashSet on first use and keeps it. equals and hashCode use only name and
 * nodes, never the cached set, and writeToParcel stores name as field 2 and nodes as field 3.
 */
package net.selvato;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import checks.Preconditions;
import common.Intrinsics;
import app.parcel.AbstractSafeParcelable;
import app.parcel2.MultiTypeCreator;
import wear.CapabilityHandle;

public final class NamedList extends AbstractSafeParcelable implements CapabilityHandle {
    public static final Parcelable.Creator<NamedList> CREATOR = new MultiTypeCreator(8);
    public final String name;
    public final List nodes;
    /**
     * Guards the one-time creation of nodeSet.
     */
    public final Object lock = new Object();
    public HashSet nodeSet;

    public NamedList(String str, ArrayList arrayList) {
        this.name = str;
        this.nodes = arrayList;
        this.nodeSet = null;
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNull(arrayList);
    }

    public final boolean equals(Object obj) {
        List list;
        if (this == obj) {
            return true;
        }
        if (obj == null || NamedList.class != obj.getClass()) {
            return false;
        }
        NamedList namedList = (NamedList) obj;
        String str = this.name;
        if ((str != null ? !str.equals(namedList.name) : namedList.name != null) || ((list = this.nodes) != null ? !list.equals(namedList.nodes) : namedList.nodes != null)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // Starts from 31 plus the name hash, then multiplies by 31 and adds the list hash; with
        // both null the result is (0 + 31) * 31 + 0 = 961.
        int hashCode = (str != null ? str.hashCode() : 0) + 31;
        List list = this.nodes;
        if (list != null) {
            i = list.hashCode();
        }
        return (hashCode * 31) + i;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.nodes);
        return "CapabilityInfo{" + this.name + ", " + valueOf + "}";
    }

    @Override
    public final Set getCapabilitySet() {
        // Only the first caller builds the set; later callers get the same instance, so changes
        // made to nodes afterwards do not show up in it.
        synchronized (this.lock) {
            if (this.nodeSet == null) {
                this.nodeSet = new HashSet(this.nodes);
            }
        }
        return this.nodeSet;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = Intrinsics.beginObjectHeader(parcel, 20293);
        Intrinsics.writeString(parcel, 2, this.name);
        Intrinsics.writeTypedList(parcel, 3, this.nodes);
        Intrinsics.finishObjectHeader(parcel, header);
    }
}
