/*
 * Failure variant of LocationResult2, carrying the exception that stopped a location from being
 * produced.
 */
package app.fileimport;

import common.Intrinsics;

public final class LocationFailure implements LocationResult2 {
   public final Throwable exception;

   public LocationFailure(Throwable exception) {
      this.exception = exception;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationFailure)) {
         return false;
      } else {
         // Throwable does not override equals, so two failures with non-null exceptions are equal
         // only when they hold the same exception object.
         return Intrinsics.areEqual(this.exception, ((LocationFailure)other).exception);
      }
   }

   @Override
   public int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Error(exception=");
      builder.append(this.exception);
      builder.append(")");
      return builder.toString();
   }
}
