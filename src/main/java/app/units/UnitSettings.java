/*
 * Single shared holder of unit settings: unit and defaultUnit both start as Meter, and entries
 * starts as a set from ViewUtils.
 */
package app.units;

import views.ViewUtils;

import java.util.Set;

import app.address.UnitType;

public final class UnitSettings implements UnitDefaults {
   public static final UnitSettings INSTANCE = new UnitSettings();
   public UnitType defaultUnit;
   /**
    * The chained assignment sets defaultUnit to Meter and then unit to the same value.
    */
   public UnitType unit = defaultUnit = UnitType.Meter;
   public final Set entries = ViewUtils.createSet();
}
