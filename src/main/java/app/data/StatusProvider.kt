/*
 * Turns whatever collectStatus returns into the named values of an exception report.
 */
package app.data

/** Supplies a component's current status; it goes with every exception report as user data. */
interface StatusProvider : UserDataProvider {
    /**
     * Example: listOf("a" to 1, 3) gives {a=1}, since non-pairs are dropped; a plain status such
     * as 5, or null, is stored under the implementing class's simple name; repeated keys keep the
     * last value.
     */
    suspend fun collectStatus(): Any?

    /** The status as named values: the pairs or map entries it holds, else under the class name. */
    override suspend fun getUserData(): Map<String, Any?> =
        when (val status = collectStatus()) {
            is Map<*, *> -> status.entries.associate { it.key.toString() to it.value }
            is Iterable<*> -> status.filterIsInstance<Pair<*, *>>().associate { it.first.toString() to it.second }
            else -> mapOf(javaClass.simpleName to status)
        }
}
