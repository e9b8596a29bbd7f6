/*
 * Immutable parcelable location reading with no saved metadata. It holds a required Altitude and a
 * required LocationAddress, plus optional Coordinates, an optional altitude value and optional
 * satellite info. It serves LocationInfo through the same getter mapping as LocationDetail and
 * hashes and compares all five fields. It parcels them in its own order, which differs from the
 * order LocationDetail uses.
 */
package app.location3;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.address.Altitude;
import app.address.Coordinates;
import app.address.SatelliteInfo;

public final class LocationRecord implements LocationInfo {

   @Override
   public Coordinates getGeoPoint() {
      // The geo point is the Coordinates-typed field named altitude and may be null.
      return this.altitude;
   }

   /**
    * Returns the required Altitude-typed field named coordinate.
    */
   @Override
   public Altitude getTimeInfo() {
      return this.coordinate;
   }

   public LocationRecord(Altitude coordinate, Coordinates altitude, Double altitudeApi, LocationAddress address, SatelliteInfo satelliteInfo) {
      Intrinsics.checkNotNullParameter(coordinate, "coordinate");
      Intrinsics.checkNotNullParameter(address, "address");
      this.coordinate = coordinate;
      this.altitude = altitude;
      this.altitudeApi = altitudeApi;
      this.address = address;
      this.satelliteInfo = satelliteInfo;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LocationRecord)) {
         return false;
      } else {
         LocationRecord that = (LocationRecord)other;
         if(!Intrinsics.areEqual(this.coordinate, that.coordinate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.altitude, that.altitude)) {
            return false;
         } else if(!Intrinsics.areEqual(this.altitudeApi, that.altitudeApi)) {
            return false;
         } else if(!Intrinsics.areEqual(this.address, that.address)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.satelliteInfo, that.satelliteInfo);
         }
      }
   }

   public int hashCode() {
      // Folds the fields in constructor order with multiplier 31. A null altitude, altitudeApi or
      // satelliteInfo adds 0, while coordinate and address are dereferenced.
      int coordinateHash = this.coordinate.hashCode();
      Coordinates altitudeValue = this.altitude;
      int satelliteInfoHash = 0;
      int altitudeHash;
      if(altitudeValue == null) {
         altitudeHash = 0;
      } else {
         altitudeHash = altitudeValue.hashCode();
      }

      Double altitudeApiValue = this.altitudeApi;
      // result first holds only the altitudeApi hash, and the fold below then reuses it.
      int result;
      if(altitudeApiValue == null) {
         result = 0;
      } else {
         result = altitudeApiValue.hashCode();
      }

      result = ((coordinateHash * 31 + altitudeHash) * 31 + result) * 31 + this.address.hashCode();
      SatelliteInfo info = this.satelliteInfo;
      if(info != null) {
         satelliteInfoHash = info.hashCode();
      }

      return result * 31 + satelliteInfoHash;
   }

   /**
    * Exposes the nullable Double altitudeApi, not the Coordinates field named altitude.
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
      return "NewLocationData(coordinate=" + this.coordinate + ", altitude=" + this.altitude + ", altitudeApi=" + this.altitudeApi + ", address=" + this.address + ", satelliteInfo=" + this.satelliteInfo + ")";
   }

   @Override
   public LocationAddress getAddress() {
      return this.address;
   }

   /**
    * The order is coordinate, altitude, altitudeApi, address, satelliteInfo, and CREATOR must read
    * the same sequence.
    */
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // writeParcelable stores the class name with the value and accepts null, so altitude and
      // satelliteInfo need no separate flag.
      out.writeParcelable(this.coordinate, flags);
      out.writeParcelable(this.altitude, flags);
      Double altitudeApiValue = this.altitudeApi;
      // Presence flag: 0 alone for null, or 1 followed by the double, for example 1 and then
      // 120.5.
      if(altitudeApiValue == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeDouble(altitudeApiValue.doubleValue());
      }

      // Address is written inline without a class marker, so its position between the double and
      // satelliteInfo is fixed.
      this.address.writeToParcel(out, flags);
      out.writeParcelable(this.satelliteInfo, flags);
   }

   public static final Parcelable.Creator<LocationRecord> CREATOR = new LocationParcelCreator(6);
   public final Coordinates altitude;
   public final Double altitudeApi;
   public final Altitude coordinate;
   public final LocationAddress address;
   public final SatelliteInfo satelliteInfo;
}
