/*
 * Declares the source of named values added to each exception report; values may be null.
 */
package app.data

/** Supplies named values that go with every exception report. */
interface UserDataProvider {
    suspend fun getUserData(): Map<String, Any?>
}
