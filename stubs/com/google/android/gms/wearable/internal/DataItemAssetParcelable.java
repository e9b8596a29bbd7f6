// Stand-in for Play services wearable's DataItemAssetParcelable: an asset of a data item by id and key.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataItemAssetParcelable implements Parcelable {
    private final String id;
    private final String dataItemKey;

    public DataItemAssetParcelable(String id, String dataItemKey) {
        this.id = id;
        this.dataItemKey = dataItemKey;
    }

    public String getId() { return id; }

    public String getDataItemKey() { return dataItemKey; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(dataItemKey);
    }

    public static final Creator<DataItemAssetParcelable> CREATOR = new Creator<DataItemAssetParcelable>() {
        @Override
        public DataItemAssetParcelable createFromParcel(Parcel in) {
            return new DataItemAssetParcelable(in.readString(), in.readString());
        }

        @Override
        public DataItemAssetParcelable[] newArray(int size) {
            return new DataItemAssetParcelable[size];
        }
    };
}
