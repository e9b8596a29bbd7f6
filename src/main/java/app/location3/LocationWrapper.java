/*
 * Parcelable holder for an optional LocationDetail. Equality and hashing defer to the wrapped
 * value, and the parcel carries a presence flag before the detail's inline fields.
 */
package app.location3;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationWrapper implements Parcelable {

   /**
    * Accepts null; nothing here requires a detail.
    */
   public LocationWrapper(LocationDetail savedLocationData) {
      this.savedLocationData = savedLocationData;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LocationWrapper)) {
         return false;
      } else {
         LocationWrapper that = (LocationWrapper)other;
         return Intrinsics.areEqual(this.savedLocationData, that.savedLocationData);
      }
   }

   public int hashCode() {
      LocationDetail data = this.savedLocationData;
      int dataHash;
      // A missing detail hashes to 0.
      if(data == null) {
         dataHash = 0;
      } else {
         dataHash = data.hashCode();
      }

      return dataHash;
   }

   public String toString() {
      return "SavedLocationDataCompat(savedLocationData=" + this.savedLocationData + ")";
   }

   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      LocationDetail data = this.savedLocationData;
      // 0 alone marks null. 1 is followed by the full LocationDetail field sequence with no class
      // marker, so the reader must branch on this flag.
      if(data == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         data.writeToParcel(out, flags);
      }

   }

   public static final Parcelable.Creator<LocationWrapper> CREATOR = new LocationParcelCreator(9);
   public final LocationDetail savedLocationData;
}
