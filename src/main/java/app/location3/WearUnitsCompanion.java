/*
 * Static entry point that returns the shared WearUnitsSerializer.INSTANCE for WearUnits.
 */
package app.location3;

import kotlinx.serialization.KSerializer;

public final class WearUnitsCompanion {

   public final KSerializer serializer() {
      return WearUnitsSerializer.INSTANCE;
   }
}
