/*
 * Lets the listener slots report changes back to the binding that registered them.
 */
package app.store

/** Binding told of changes to the values it observes. */
interface UserDataProvider {
    /** True while the binding registers its observers; changes seen then are not applied. */
    val isRegisteringObserver: Boolean

    /** Handles a change of the value observed as field [id]; true when a rebind is needed. */
    fun onFieldChange(id: Int, value: Any?, fieldId: Int): Boolean

    /**
     * Asks the binding to bind its views again.
     */
    fun requestRebind()
}
