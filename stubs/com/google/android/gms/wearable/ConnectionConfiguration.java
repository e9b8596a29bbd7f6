// Stand-in for Play services wearable's ConnectionConfiguration parcel: one watch connection's settings.
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionConfiguration implements Parcelable {
    public final String name;
    public final String address;
    public final int type;
    public final int role;
    public final boolean enabled;
    public final boolean connected;
    public final String peerNodeId;
    public final boolean btlePriority;
    public final String nodeId;
    public final String packageName;
    public final int connectionRetryStrategy;
    public final List<String> allowedConfigPackages;
    public final boolean migrating;
    public final boolean dataItemSyncEnabled;
    /** The connection's restrictions, a parcel of the caller's own type. */
    public final Parcelable connectionRestrictions;

    public ConnectionConfiguration(String name, String address, int type, int role, boolean enabled, boolean connected,
            String peerNodeId, boolean btlePriority, String nodeId, String packageName, int connectionRetryStrategy,
            List<String> allowedConfigPackages, boolean migrating, boolean dataItemSyncEnabled, Parcelable connectionRestrictions) {
        this.name = name;
        this.address = address;
        this.type = type;
        this.role = role;
        this.enabled = enabled;
        this.connected = connected;
        this.peerNodeId = peerNodeId;
        this.btlePriority = btlePriority;
        this.nodeId = nodeId;
        this.packageName = packageName;
        this.connectionRetryStrategy = connectionRetryStrategy;
        this.allowedConfigPackages = allowedConfigPackages;
        this.migrating = migrating;
        this.dataItemSyncEnabled = dataItemSyncEnabled;
        this.connectionRestrictions = connectionRestrictions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(address);
        out.writeInt(type);
        out.writeInt(role);
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(connected ? 1 : 0);
        out.writeString(peerNodeId);
        out.writeInt(btlePriority ? 1 : 0);
        out.writeString(nodeId);
        out.writeString(packageName);
        out.writeInt(connectionRetryStrategy);
        out.writeStringList(allowedConfigPackages);
        out.writeInt(migrating ? 1 : 0);
        out.writeInt(dataItemSyncEnabled ? 1 : 0);
        out.writeParcelable(connectionRestrictions, flags);
    }

    public static final Creator<ConnectionConfiguration> CREATOR = new Creator<ConnectionConfiguration>() {
        @Override
        public ConnectionConfiguration createFromParcel(Parcel in) {
            String name = in.readString();
            String address = in.readString();
            int type = in.readInt();
            int role = in.readInt();
            boolean enabled = in.readInt() != 0;
            boolean connected = in.readInt() != 0;
            String peerNodeId = in.readString();
            boolean btlePriority = in.readInt() != 0;
            String nodeId = in.readString();
            String packageName = in.readString();
            int retry = in.readInt();
            ArrayList<String> packages = in.createStringArrayList();
            boolean migrating = in.readInt() != 0;
            boolean sync = in.readInt() != 0;
            Parcelable restrictions = in.readParcelable(ConnectionConfiguration.class.getClassLoader());
            return new ConnectionConfiguration(name, address, type, role, enabled, connected, peerNodeId, btlePriority,
                    nodeId, packageName, retry, packages, migrating, sync, restrictions);
        }

        @Override
        public ConnectionConfiguration[] newArray(int size) {
            return new ConnectionConfiguration[size];
        }
    };
}
