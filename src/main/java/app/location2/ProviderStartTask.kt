/*
 * Asks the provider for a fix through requestFix when invoked.
 */
package app.location2

internal class ProviderStartTask(
    private val provider: LocationProvider,
) {

    suspend operator fun invoke() {
        provider.requestFix()
    }
}
