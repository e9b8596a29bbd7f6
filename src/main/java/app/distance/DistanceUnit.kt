/*
 * Each entry holds a UnitType. convert hands the value to the source unit's UnitType together with
 * the target's, so the conversion rules live only in UnitType.
 */
package app.distance

import app.address.UnitType

/** A distance unit that values are converted into, handing on to the matching [UnitType]. */
enum class DistanceUnit(private val unit: UnitType) {
    Meter(UnitType.Meter),
    Kilometer(UnitType.Kilometer),
    Foot(UnitType.Foot),
    Mile(UnitType.Mile),
    NauticalMile(UnitType.NauticalMile);

    /** [value], given in [from], expressed in this unit. */
    fun convert(value: Double, from: DistanceUnit): Double = from.unit.convert(value, unit)
}
