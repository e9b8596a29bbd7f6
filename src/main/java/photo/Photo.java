/*
 * Value type pairing a photo file with a Uri, compared and hashed over both fields, either of
 * which may be null. It crosses process boundaries as a Parcelable: writeToParcel writes the file
 * then the Uri, and the shared creator reads them back in that same order.
 */
package photo;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public final class Photo implements Parcelable {
    /**
     * Index 0 selects the Photo branch of TypedCreator, which reads the serialized File and then
     * the Uri, matching the order writeToParcel uses.
     */
    public static final Parcelable.Creator<Photo> CREATOR = new TypedCreator(0);

    // Path to the photo file
    public final File file;

    public final Uri url;


    public Photo(File file, Uri url) {
        this.file = file;
        this.url = url;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Photo)) {
            return false;
        } else {
            Photo photo = (Photo)other;
            if (!Intrinsics.areEqual(this.file, photo.file)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, photo.url);
            }
        }
    }

    public final int hashCode() {
        File currentFile = this.file;
        int urlHash = 0;
        int fileHash = currentFile == null ? 0 : currentFile.hashCode();

        Uri currentUrl = this.url;
        if (currentUrl != null) {
            urlHash = currentUrl.hashCode();
        }

        // With a null file and a Uri hash of 5, the result is 0*31+5 = 5.
        return fileHash * 31 + urlHash;
    }

    public final String toString() {
        File currentFile = this.file;
        Uri currentUrl = this.url;
        return "Photo(file=" + currentFile + ", url=" + currentUrl + ")";
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.file);
        out.writeParcelable(this.url, flags);
    }
}
