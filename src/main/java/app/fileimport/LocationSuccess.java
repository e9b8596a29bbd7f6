/*
 * Success variant of LocationResult2, wrapping one complete LocationEntry.
 */
package app.fileimport;

import common.Intrinsics;

public final class LocationSuccess implements LocationResult2 {
   public final LocationEntry exportData;

   public LocationSuccess(LocationEntry exportData) {
      // Rejecting null here lets hashCode and toString use exportData without checks.
      Intrinsics.checkNotNullParameter(exportData, "exportData");
      this.exportData = exportData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationSuccess)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.exportData, ((LocationSuccess)other).exportData);
      }
   }

   @Override
   public int hashCode() {
      // Returns the entry's own hash, which covers all 22 of its fields, so two equal entries give
      // the same hash here.
      return this.exportData.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Success(exportData=");
      builder.append(this.exportData);
      builder.append(")");
      return builder.toString();
   }
}
