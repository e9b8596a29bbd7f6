/*
 * A single-method interface, so a lambda can serve as a stored setting.
 */
package app.settings

/** A stored setting whose current value [read] returns. */
fun interface SettingValue<T> {
    fun read(): T
}
