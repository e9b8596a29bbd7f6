/*
 * Declaration order fixes the ordinals, and that order does not follow size.
 */
package app.units

/** Length units a setting can select. */
enum class LengthUnit {
    MILLIMETER,
    CENTIMETER,
    INCH,
    FOOT,
    YARD,
    KILOMETER,
    METER,
    NAUTICAL_MILE,
    MILE,
}
