/*
 * Throws NullPointerException or IllegalStateException when a value or condition fails, and hands
 * a checked value back unchanged.
 */
package checks

/** Argument and state checks. */
object Checks {

    /** Fails unless a value was provided; returns it. */
    @JvmStatic
    fun <T : Any> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    @JvmStatic
    fun <T : Any> checkNotNull(value: T?, message: String): T =
        value ?: throw NullPointerException(message)

    @JvmStatic
    fun checkState(message: String, expression: Boolean) {
        check(expression) { message }
    }
}
