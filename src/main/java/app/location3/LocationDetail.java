/*
 * Immutable saved-location record that pairs the readings also held by LocationRecord (Altitude,
 * Coordinates, altitude value, address, satellite info) with saved metadata: id, name, two
 * MediaSource photo paths, a sync flag, a save instant, tags and an optional radius. It serves
 * location.SavedLocation through its getters, and it compares and hashes over all thirteen fields.
 * copy$default builds edited copies from a bit mask. writeToParcel flattens everything in a fixed
 * order, writing MediaSource and LocationAddress inline and putting a presence int before each
 * nullable Double, so CREATOR must read the same sequence.
 */
package app.location3;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.address.Altitude;
import app.address.Coordinates;
import app.address.SatelliteInfo;

public final class LocationDetail implements location.SavedLocation {

   /**
    * The interface's geo point is the Coordinates-typed field stored as altitude, which may be
    * null.
    */
   @Override
   public Coordinates getGeoPoint() {
      return this.altitude;
   }

   /**
    * Returns the Altitude-typed field stored as coordinate, which the constructor requires to be
    * non-null.
    */
   @Override
   public Altitude getTimeInfo() {
      return this.coordinate;
   }

   /**
    * Only id, both photo paths, coordinate and address are checked here. saveDate is not checked,
    * but hashCode and writeToParcel dereference it, so callers must pass a non-null instant.
    */
   public LocationDetail(String id, String name, MediaSource clearPhotoPath, MediaSource photoPath, boolean synced, kotlinx.datetime.Instant saveDate, String tags, Double notificationRadius, SatelliteInfo satelliteInfo, Altitude coordinate, Coordinates altitude, Double altitudeApi, LocationAddress address) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(clearPhotoPath, "clearPhotoPath");
      Intrinsics.checkNotNullParameter(photoPath, "photoPath");
      Intrinsics.checkNotNullParameter(coordinate, "coordinate");
      Intrinsics.checkNotNullParameter(address, "address");
      this.id = id;
      this.name = name;
      this.clearPhotoPath = clearPhotoPath;
      this.photoPath = photoPath;
      this.synced = synced;
      this.saveDate = saveDate;
      this.tags = tags;
      this.notificationRadius = notificationRadius;
      this.satelliteInfo = satelliteInfo;
      this.coordinate = coordinate;
      this.altitude = altitude;
      this.altitudeApi = altitudeApi;
      this.address = address;
   }

   // Each set bit in mask takes that field from source; fields without an argument are otherwise null or false.
   public static LocationDetail copy$default(LocationDetail source, String name, MediaSource clearPhotoPath, MediaSource photoPath, String tags, Double notificationRadius, LocationAddress address, int mask) {
      // Example: mask 8191 sets all thirteen bits and yields a field-for-field copy. Mask 8189
      // clears bit 2, so the result takes the name argument and every other field from source.
      String id;
      if((mask & 1) != 0) {
         id = source.id;
      } else {
         id = null;
      }

      if((mask & 2) != 0) {
         name = source.name;
      }

      if((mask & 4) != 0) {
         clearPhotoPath = source.clearPhotoPath;
      }

      if((mask & 8) != 0) {
         photoPath = source.photoPath;
      }

      boolean synced = false;
      if((mask & 16) != 0) {
         synced = source.synced;
      }

      kotlinx.datetime.Instant saveDate = null;
      if((mask & 32) != 0) {
         saveDate = source.saveDate;
      }

      if((mask & 64) != 0) {
         tags = source.tags;
      }

      if((mask & 128) != 0) {
         notificationRadius = source.notificationRadius;
      }

      SatelliteInfo satelliteInfo = null;
      if((mask & 256) != 0) {
         satelliteInfo = source.satelliteInfo;
      }

      Altitude coordinate = null;
      if((mask & 512) != 0) {
         coordinate = source.coordinate;
      }

      Coordinates altitude = null;
      if((mask & 1024) != 0) {
         altitude = source.altitude;
      }

      Double altitudeApi = null;
      if((mask & 2048) != 0) {
         altitudeApi = source.altitudeApi;
      }

      if((mask & 4096) != 0) {
         address = source.address;
      }

      // id, saveDate and coordinate have no parameter of their own. Unless bits 1, 32 and 512 are
      // all set, they are null here and these checks fail.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(clearPhotoPath, "clearPhotoPath");
      Intrinsics.checkNotNullParameter(photoPath, "photoPath");
      Intrinsics.checkNotNullParameter(saveDate, "saveDate");
      Intrinsics.checkNotNullParameter(coordinate, "coordinate");
      Intrinsics.checkNotNullParameter(address, "address");
      return new LocationDetail(id, name, clearPhotoPath, photoPath, synced, saveDate, tags, notificationRadius, satelliteInfo, coordinate, altitude, altitudeApi, address);
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Walks the same thirteen fields that hashCode mixes and returns false at the first one that
    * differs, so equal objects hash alike.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LocationDetail)) {
         return false;
      } else {
         LocationDetail that = (LocationDetail)other;
         if(!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.clearPhotoPath, that.clearPhotoPath)) {
            return false;
         } else if(!Intrinsics.areEqual(this.photoPath, that.photoPath)) {
            return false;
         } else if(this.synced != that.synced) {
            return false;
         } else if(!Intrinsics.areEqual(this.saveDate, that.saveDate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
         } else if(!Intrinsics.areEqual(this.notificationRadius, that.notificationRadius)) {
            return false;
         } else if(!Intrinsics.areEqual(this.satelliteInfo, that.satelliteInfo)) {
            return false;
         } else if(!Intrinsics.areEqual(this.coordinate, that.coordinate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.altitude, that.altitude)) {
            return false;
         } else if(!Intrinsics.areEqual(this.altitudeApi, that.altitudeApi)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.address, that.address);
         }
      }
   }

   public int hashCode() {
      // Standard fold with multiplier 31 over the fields in constructor order. Each nullable field
      // adds 0 when null, while id, both photo paths, saveDate, coordinate and address are
      // dereferenced directly.
      int idHash = this.id.hashCode() * 31;
      String text = this.name;
      int altitudeApiHash = 0;
      int nameHash;
      if(text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      int result = ((((idHash + nameHash) * 31 + this.clearPhotoPath.hashCode()) * 31 + this.photoPath.hashCode()) * 31 + (this.synced ? 1231 : 1237)) * 31 + this.saveDate.hashCode();
      text = this.tags;
      int tagsHash;
      if(text == null) {
         tagsHash = 0;
      } else {
         tagsHash = text.hashCode();
      }

      Double number = this.notificationRadius;
      int radiusHash;
      if(number == null) {
         radiusHash = 0;
      } else {
         radiusHash = number.hashCode();
      }

      result = (result * 31 + tagsHash) * 31 + radiusHash;
      SatelliteInfo info = this.satelliteInfo;
      int satelliteInfoHash;
      if(info == null) {
         satelliteInfoHash = 0;
      } else {
         satelliteInfoHash = info.hashCode();
      }

      result = (result * 31 + satelliteInfoHash) * 31 + this.coordinate.hashCode();
      Coordinates altitudeValue = this.altitude;
      int altitudeHash;
      if(altitudeValue == null) {
         altitudeHash = 0;
      } else {
         altitudeHash = altitudeValue.hashCode();
      }

      // The trailing * 31 makes room for altitudeApiHash, which the return line adds before the
      // final address term.
      result = (result * 31 + altitudeHash) * 31;
      number = this.altitudeApi;
      if(number != null) {
         altitudeApiHash = number.hashCode();
      }

      return (result + altitudeApiHash) * 31 + this.address.hashCode();
   }

   /**
    * The interface's altitude comes from the nullable altitudeApi field, not from the Coordinates
    * field named altitude.
    */
   @Override
   public Double getAltitude() {
      return this.altitudeApi;
   }

   @Override
   public SatelliteInfo getSatelliteInfo() {
      return this.satelliteInfo;
   }

   public String toString() {
      return "SavedLocationData(id=" + this.id + ", name=" + this.name + ", clearPhotoPath=" + this.clearPhotoPath + ", photoPath=" + this.photoPath + ", synced=" + this.synced + ", saveDate=" + this.saveDate + ", tags=" + this.tags + ", notificationRadius=" + this.notificationRadius + ", satelliteInfo=" + this.satelliteInfo + ", coordinate=" + this.coordinate + ", altitude=" + this.altitude + ", altitudeApi=" + this.altitudeApi + ", address=" + this.address + ")";
   }

   @Override
   public LocationAddress getAddress() {
      return this.address;
   }

   /**
    * Writes the thirteen fields in constructor order. Nullable strings go through writeString,
    * which accepts null, so name and tags need no flag.
    */
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.id);
      out.writeString(this.name);
      // MediaSource writes its two strings inline with no class marker, so the reader must expect
      // exactly two strings here, then two more for photoPath.
      this.clearPhotoPath.writeToParcel(out, flags);
      this.photoPath.writeToParcel(out, flags);
      out.writeInt(this.synced ? 1 : 0);
      kotlinx.datetime.Instant date = this.saveDate;
      Intrinsics.checkNotNullParameter(date, "<this>");
      // The kotlinx instant is converted to a java.time.Instant, which is Serializable, before it
      // is stored.
      out.writeSerializable(kotlinx.datetime.ConvertersKt.toJavaInstant(date));
      out.writeString(this.tags);
      Double number = this.notificationRadius;
      // Presence flag: 0 means null and nothing follows, while 1 is followed by the double. For
      // example, a radius of 50.0 writes 1 and then 50.0.
      if(number == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeDouble(number.doubleValue());
      }

      // writeParcelable records the class name with each value and accepts null, so satelliteInfo
      // and altitude need no separate presence flag.
      out.writeParcelable(this.satelliteInfo, flags);
      out.writeParcelable(this.coordinate, flags);
      out.writeParcelable(this.altitude, flags);
      number = this.altitudeApi;
      if(number == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeDouble(number.doubleValue());
      }

      // Written last and inline, like the photo paths. The constructor's check guarantees address
      // is non-null.
      this.address.writeToParcel(out, flags);
   }

   public static final Parcelable.Creator<LocationDetail> CREATOR = new LocationParcelCreator(8);
   public final Coordinates altitude;
   public final Double altitudeApi;
   public final Altitude coordinate;
   public final LocationAddress address;
   public final MediaSource clearPhotoPath;
   public final String id;
   public final String name;
   public final MediaSource photoPath;
   public final Double notificationRadius;
   public final SatelliteInfo satelliteInfo;
   public final kotlinx.datetime.Instant saveDate;
   public final boolean synced;
   public final String tags;
}
