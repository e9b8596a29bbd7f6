/*
 * Order of declaration matters: the guide's rows and checks follow it.
 */
package app.dalleza.problem

/** What can keep the app from reading a location, in the order the guide checks them. */
enum class LocationProblem {
    FineLocation,
    LocationProviders,
    NoInternetConnection,
    NoLocation,
}
