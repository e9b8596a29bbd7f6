/*
 * toString wraps a in angle brackets, so "x" prints as "<x>".
 */
package la

/** A named marker value, compared by identity; [b] tells which kind of marker it is. */
class e_2(@JvmField val a: String, @JvmField val b: Int) {
    override fun toString(): String = "<$a>"
}
