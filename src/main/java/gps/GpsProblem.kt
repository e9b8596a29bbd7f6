/*
 * Plain constants with no fields; ordinal values follow the declaration order.
 */
package gps

/** The steps of the GPS connection guide, checked in declaration order. */
enum class GpsProblem {
    NoLocationPermission,
    GpsDisabled,
    NoInternetConnection,
    NoGpsSignal,
}
