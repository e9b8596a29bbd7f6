/*
 * Immutable parcelable bundle of editable location fields: name, tags, two photo path strings and
 * an optional radius, all nullable and unchecked. copy$default and the two-argument constructor
 * use bit masks to choose defaults. Equality and hashing cover all five fields, and writeToParcel
 * emits the four strings followed by a presence-flagged double.
 */
package app.location3;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationLinked implements Parcelable {

   public LocationLinked(String name, String tags, String clearPhotoPath, String photoPath, Double notificationRadius) {
      this.name = name;
      this.tags = tags;
      this.clearPhotoPath = clearPhotoPath;
      this.photoPath = photoPath;
      this.notificationRadius = notificationRadius;
   }

   // Each set bit in mask takes that field from source instead of the argument; notificationRadius is otherwise null.
   public static LocationLinked copy$default(LocationLinked source, String name, String tags, String clearPhotoPath, String photoPath, int mask) {
      // Example: mask 31 copies every field from source, while mask 30 keeps the name argument and
      // copies the rest.
      if((mask & 1) != 0) {
         name = source.name;
      }

      if((mask & 2) != 0) {
         tags = source.tags;
      }

      if((mask & 4) != 0) {
         clearPhotoPath = source.clearPhotoPath;
      }

      if((mask & 8) != 0) {
         photoPath = source.photoPath;
      }

      // notificationRadius has no parameter, so with bit 16 clear the copy always gets a null
      // radius.
      Double notificationRadius = null;
      if((mask & 16) != 0) {
         notificationRadius = source.notificationRadius;
      }

      return new LocationLinked(name, tags, clearPhotoPath, photoPath, notificationRadius);
   }

   /**
    * Bit 1 of mask discards name, and every other field is null either way. For example, mask 0
    * keeps name, while mask 1 gives an all-null instance.
    */
   public LocationLinked(String name, int mask) {
      this((mask & 1) != 0?null:name, (String)null, (String)null, (String)null, (Double)null);
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Compares the same five fields that hashCode uses, so equal instances hash alike.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LocationLinked)) {
         return false;
      } else {
         LocationLinked that = (LocationLinked)other;
         if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
         } else if(!Intrinsics.areEqual(this.clearPhotoPath, that.clearPhotoPath)) {
            return false;
         } else if(!Intrinsics.areEqual(this.photoPath, that.photoPath)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.notificationRadius, that.notificationRadius);
         }
      }
   }

   public int hashCode() {
      // Each field adds 0 when null, so an all-null instance hashes to 0. Fields fold in
      // constructor order with multiplier 31.
      String text = this.name;
      int nameHash;
      if(text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.tags;
      int tagsHash;
      if(text == null) {
         tagsHash = 0;
      } else {
         tagsHash = text.hashCode();
      }

      text = this.clearPhotoPath;
      int clearPhotoPathHash;
      if(text == null) {
         clearPhotoPathHash = 0;
      } else {
         clearPhotoPathHash = text.hashCode();
      }

      text = this.photoPath;
      int photoPathHash;
      if(text == null) {
         photoPathHash = 0;
      } else {
         photoPathHash = text.hashCode();
      }

      Double radius = this.notificationRadius;
      int radiusHash;
      if(radius == null) {
         radiusHash = 0;
      } else {
         radiusHash = radius.hashCode();
      }

      return (((nameHash * 31 + tagsHash) * 31 + clearPhotoPathHash) * 31 + photoPathHash) * 31 + radiusHash;
   }

   public String toString() {
      return "LocationDataParams(name=" + this.name + ", tags=" + this.tags + ", clearPhotoPath=" + this.clearPhotoPath + ", photoPath=" + this.photoPath + ", notificationRadius=" + this.notificationRadius + ")";
   }

   /**
    * Field order must match what CREATOR reads: four strings, each of which writeString accepts as
    * null, then the radius.
    */
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.name);
      out.writeString(this.tags);
      out.writeString(this.clearPhotoPath);
      out.writeString(this.photoPath);
      Double radius = this.notificationRadius;
      // 0 marks a missing radius with nothing after it; 1 is followed by the double value.
      if(radius == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeDouble(radius.doubleValue());
      }

   }

   public static final Parcelable.Creator<LocationLinked> CREATOR = new LocationParcelCreator(2);
   public final String clearPhotoPath;
   public final String name;
   public final String photoPath;
   public final Double notificationRadius;
   public final String tags;
}
