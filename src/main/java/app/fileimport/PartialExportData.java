/*
 * Value object for a location that has only coordinates plus an optional name, read time and
 * altitude, used as the payload of PartialExportResult; equality, hashing and text form all cover
 * these five fields.
 */
package app.fileimport;

import common.Intrinsics;


public final class PartialExportData {
   public final double latitude;
   public final double longitude;
   public final String name;
   public final kotlinx.datetime.Instant locationReadDate;
   public final Double altitude;

   public PartialExportData(double latitude, double longitude, String name, kotlinx.datetime.Instant locationReadDate, Double altitude) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.name = name;
      this.locationReadDate = locationReadDate;
      this.altitude = altitude;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PartialExportData)) {
         return false;
      } else {
         PartialExportData data = (PartialExportData)other;
         // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, unlike ==.
         if (Double.compare(this.latitude, data.latitude) != 0) {
            return false;
         } else if (Double.compare(this.longitude, data.longitude) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, data.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.locationReadDate, data.locationReadDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.altitude, data.altitude);
         }
      }
   }

   @Override
   public int hashCode() {
      int latitudeHash = Double.hashCode(this.latitude);
      int longitudeHash = Double.hashCode(this.longitude);
      String name = this.name;
      // Each nullable field adds 0 when null, so two values that differ only by a null versus a
      // zero-hash field collide here, although equals still tells them apart.
      int nameHash = name == null ? 0 : name.hashCode();
      kotlinx.datetime.Instant date = this.locationReadDate;
      int dateHash = date == null ? 0 : date.hashCode();
      Double altitude = this.altitude;
      int altitudeHash = altitude == null ? 0 : altitude.hashCode();
      // Fields are folded in declaration order with multiplier 31, and int overflow wraps. For
      // example, latitudeHash 1 and longitudeHash 2 with the other three fields null give 33 *
      // 31^3 = 983103.
      return (((latitudeHash * 31 + longitudeHash) * 31 + nameHash) * 31 + dateHash) * 31 + altitudeHash;
   }

   @Override
   public String toString() {
      // Prints as PartialExportData(...) with fields in declaration order; nulls show as "null".
      StringBuilder builder = new StringBuilder();
      builder.append("PartialExportData(latitude=");
      builder.append(this.latitude);
      builder.append(", longitude=");
      builder.append(this.longitude);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", locationReadDate=");
      builder.append(this.locationReadDate);
      builder.append(", altitude=");
      builder.append(this.altitude);
      builder.append(")");
      return builder.toString();
   }
}
