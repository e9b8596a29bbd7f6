/*
 * Lets a provider supply debug values through collectDebugInfo; getUserData hands back that same
 * map.
 */
package app.data

/** A [UserDataProvider] whose values describe its own state for debugging. */
interface DebugInfoProvider : UserDataProvider {
    suspend fun collectDebugInfo(): Map<String, Any?>

    override suspend fun getUserData(): Map<String, Any?> = collectDebugInfo()
}
