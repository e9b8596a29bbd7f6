/*
 * There is a single instance, so callers can compare by identity; toString gives its name.
 */
package messages

/** No special message is configured. */
object MessageNone {
    override fun toString(): String = "MessageNone"
}
