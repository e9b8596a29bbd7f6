// Stand-in for Play services wearable's Asset parcel: a blob sent with a data item, by bytes, digest, file or address.
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class Asset implements Parcelable {
    private final byte[] data;
    private final String digest;
    private final ParcelFileDescriptor fd;
    private final Uri uri;

    /**
     * This constructor is public here, but the real Asset is built only through its createFrom
     * factory methods, which this stub lacks.
     */
    public Asset(byte[] data, String digest, ParcelFileDescriptor fd, Uri uri) {
        this.data = data;
        this.digest = digest;
        this.fd = fd;
        this.uri = uri;
    }

    public byte[] getData() { return data; }

    public String getDigest() { return digest; }

    public ParcelFileDescriptor getFd() { return fd; }

    public Uri getUri() { return uri; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Asset)) return false;
        Asset other = (Asset) o;
        return Arrays.equals(data, other.data) && Objects.equals(digest, other.digest)
                && Objects.equals(fd, other.fd) && Objects.equals(uri, other.uri);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(new Object[] {data, digest, fd, uri});
    }

    @Override
    public int describeContents() {
        return fd == null ? 0 : CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(data);
        out.writeString(digest);
        out.writeParcelable(fd, flags);
        out.writeParcelable(uri, flags);
    }

    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            String digest = in.readString();
            ParcelFileDescriptor fd = in.readParcelable(ParcelFileDescriptor.class.getClassLoader());
            Uri uri = in.readParcelable(Uri.class.getClassLoader());
            return new Asset(data, digest, fd, uri);
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };
}
