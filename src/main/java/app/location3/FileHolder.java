/*
 * SavedItemType variant holding a non-null local File. Equality, hashing and text all follow that
 * File, and the parcel carries it as a Serializable object.
 */
package app.location3;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public final class FileHolder implements SavedItemType {

   public FileHolder(File file) {
      // Rejects null so that hashCode and toString can dereference file without a guard.
      Intrinsics.checkNotNullParameter(file, "file");
      this.file = file;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FileHolder)) {
         return false;
      } else {
         FileHolder that = (FileHolder)other;
         return Intrinsics.areEqual(this.file, that.file);
      }
   }

   public int hashCode() {
      return this.file.hashCode();
   }

   public String toString() {
      return "Local(file=" + this.file + ")";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // File implements Serializable, so it is written whole. It is the parcel's only content.
      out.writeSerializable(this.file);
   }

   public static final Parcelable.Creator<FileHolder> CREATOR = new LocationParcelCreator(4);
   public final File file;
}
