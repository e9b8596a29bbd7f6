/*
 * Bundles an id with two Photo values, all required to be non-null, and gives value equality and
 * hashing over all three. writeToParcel stores the id string followed by each photo's fields
 * inline, so any reader must consume them in exactly that order.
 */
package photo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;

public final class PhotoData implements Parcelable {
    public static final Parcelable.Creator<PhotoData> CREATOR = new IndexedCreator(29);
    public final String id;

    public final Photo photo;

    public final Photo clearPhoto;

    /**
     * A null argument makes checkNotNullParameter throw, which is why hashCode can call hashCode
     * on each field without null checks.
     */
    public PhotoData(String id, Photo photo, Photo clearPhoto) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(clearPhoto, "clearPhoto");
        this.id = id;
        this.photo = photo;
        this.clearPhoto = clearPhoto;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoData)) {
            return false;
        } else {
            PhotoData data = (PhotoData)other;
            if (!Intrinsics.areEqual(this.id, data.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.photo, data.photo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.clearPhoto, data.clearPhoto);
            }
        }
    }

    public final int hashCode() {
        // With field hashes 1, 2 and 3, this gives (1*31+2)*31+3 = 1026.
        return (this.id.hashCode() * 31 + this.photo.hashCode()) * 31 + this.clearPhoto.hashCode();
    }

    public final String toString() {
        String currentId = this.id;
        Photo currentPhoto = this.photo;
        Photo currentClearPhoto = this.clearPhoto;
        return "Data(id=" + currentId + ", photo=" + currentPhoto + ", clearPhoto=" + currentClearPhoto + ")";
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        // Writing through writeToParcel rather than writeParcelable puts no class name before each
        // photo, only its file and Uri.
        this.photo.writeToParcel(out, flags);
        this.clearPhoto.writeToParcel(out, flags);
    }
}
