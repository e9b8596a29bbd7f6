/*
 * Concatenates each provider's getUserData converted to a list, in set order.
 */
package app.data

class RemoteValuesCollector(private val sources: Set<UserDataProvider>) {
    suspend fun collect() = sources.flatMap { it.getUserData().toList() }
}
