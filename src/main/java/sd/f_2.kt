/*
 * One call gives the direction code for the first count characters of the sequence.
 */
package sd

/** Text direction check over the first characters: 0 right-to-left, 1 left-to-right, 2 unknown. */
interface f_2 {
    fun a(sequence: CharSequence, count: Int): Int
}
