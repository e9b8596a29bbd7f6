/*
 * Immutable set of four unit choices, one LatLngFormat and three UnitType values, serialized with
 * kotlinx.serialization through WearUnitsSerializer. The five-argument constructor is the decoding
 * path and rejects input that lacks any property. $childSerializers holds the enum serializers by
 * property index, and the serializer indexes into it directly.
 */
package app.location3;

import app.util.CoroutineUtils;
import app.geometry.CrashLogger;
import app.address.LatLngFormat;
import app.address.UnitType;
import kotlinx.serialization.KSerializer;

public final class WearUnits {
   public static final WearUnitsCompanion Companion;
   public static final KSerializer[] $childSerializers;
   public final UnitType accuracyType;
   public final UnitType altitudeType;
   public final UnitType distanceType;
   public final LatLngFormat latLngType;


   /**
    * There are no null checks here, yet hashCode dereferences all four values, so callers must
    * pass non-null ones.
    */
   public WearUnits(LatLngFormat latLngType, UnitType altitudeType, UnitType accuracyType, UnitType distanceType) {
      this.latLngType = latLngType;
      this.altitudeType = altitudeType;
      this.accuracyType = accuracyType;
      this.distanceType = distanceType;
   }

   // Decoding constructor: all four bits of seen must be set.
   public WearUnits(int seen, LatLngFormat latLngType, UnitType altitudeType, UnitType accuracyType, UnitType distanceType) {
      // Example: if accuracyType was never decoded, seen is 1|2|8 = 11. Since 11 & 15 is 11, not
      // 15, decoding fails.
      if(15 != (seen & 15)) {
         CoroutineUtils.throwMissingField(seen, 15, WearUnitsSerializer.descriptor);
         // If throwMissingField ever returned, throw null would still abort with a
         // NullPointerException.
         throw null;
      }

      this.latLngType = latLngType;
      this.altitudeType = altitudeType;
      this.accuracyType = accuracyType;
      this.distanceType = distanceType;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WearUnits)) {
         return false;
      } else {
         WearUnits that = (WearUnits)other;
         // Enum values are singletons, so reference comparison is exact.
         if(this.latLngType != that.latLngType) {
            return false;
         } else if(this.altitudeType != that.altitudeType) {
            return false;
         } else if(this.accuracyType != that.accuracyType) {
            return false;
         } else {
            return this.distanceType == that.distanceType;
         }
      }
   }

   public int hashCode() {
      return ((this.latLngType.hashCode() * 31 + this.altitudeType.hashCode()) * 31 + this.accuracyType.hashCode()) * 31 + this.distanceType.hashCode();
   }

   public String toString() {
      return "WearUnits(latLngType=" + this.latLngType + ", altitudeType=" + this.altitudeType + ", accuracyType=" + this.accuracyType + ", distanceType=" + this.distanceType + ")";
   }

   static {
      Companion = new WearUnitsCompanion();
      // Array order matches descriptor indices 0 to 3: latLngType, altitudeType, accuracyType,
      // distanceType. The last three are built the same way from UnitType values.
      $childSerializers = new KSerializer[]{CrashLogger.enumSerializer("com.quanoria.android.apps.location.lib.android.models.MLatLngType", LatLngFormat.values()), CrashLogger.enumSerializer("com.quanoria.android.apps.location.lib.android.models.MDistanceType", UnitType.values()), CrashLogger.enumSerializer("com.quanoria.android.apps.location.lib.android.models.MDistanceType", UnitType.values()), CrashLogger.enumSerializer("com.quanoria.android.apps.location.lib.android.models.MDistanceType", UnitType.values())};
   }
}
