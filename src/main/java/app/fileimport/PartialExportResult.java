/*
 * Partial-success variant of LocationResult2, wrapping a PartialExportData instead of a full
 * LocationEntry.
 */
package app.fileimport;

import common.Intrinsics;

public final class PartialExportResult implements LocationResult2 {
   public final PartialExportData partialExportData;

   public PartialExportResult(PartialExportData partialExportData) {
      // The null check lets hashCode and toString use the payload directly.
      Intrinsics.checkNotNullParameter(partialExportData, "partialExportData");
      this.partialExportData = partialExportData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PartialExportResult)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.partialExportData, ((PartialExportResult)other).partialExportData);
      }
   }

   @Override
   public int hashCode() {
      // Returns the payload's hash unchanged, keeping it in step with the payload-based equals.
      return this.partialExportData.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints as PartialSuccess(...), not with this class's name.
      builder.append("PartialSuccess(partialExportData=");
      builder.append(this.partialExportData);
      builder.append(")");
      return builder.toString();
   }
}
