/*
 * A singleton like MessageNone; toString returns its name instead of the default hash text.
 */
package messages

/** The configured message was already shown and is not persistent. */
object MessageSkipped {
    override fun toString(): String = "MessageSkipped"
}
