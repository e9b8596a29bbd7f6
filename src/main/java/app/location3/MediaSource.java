/*
 * Immutable pair of nullable local and cloud path strings. LocationDetail writes two of these
 * inline into its own parcel, so the two-string layout of writeToParcel is also part of that
 * format.
 */
package app.location3;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaSource implements Parcelable {

   public MediaSource(String local, String cloud) {
      this.local = local;
      this.cloud = cloud;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MediaSource)) {
         return false;
      } else {
         MediaSource that = (MediaSource)other;
         if(!Intrinsics.areEqual(this.local, that.local)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cloud, that.cloud);
         }
      }
   }

   public int hashCode() {
      // Nulls hash as 0, so an instance with both paths null hashes to 0.
      String text = this.local;
      int cloudHash = 0;
      int localHash;
      if(text == null) {
         localHash = 0;
      } else {
         localHash = text.hashCode();
      }

      text = this.cloud;
      if(text != null) {
         cloudHash = text.hashCode();
      }

      // Standard pair hash with multiplier 31, in which local is weighted by 31 and cloud by 1.
      return localHash * 31 + cloudHash;
   }

   public String toString() {
      return "PhotoPath(local=" + this.local + ", cloud=" + this.cloud + ")";
   }

   /**
    * The order, local then cloud, must match the reader. writeString accepts null for either.
    */
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.local);
      out.writeString(this.cloud);
   }

   public static final Parcelable.Creator<MediaSource> CREATOR = new LocationParcelCreator(7);
   public final String cloud;
   public final String local;
}
