/*
 * The interface has a single abstract method, a, so Java lambdas can implement it.
 */
package nf

/** Maps an int value to another. */
interface v0_2 {
    fun a(value: Int): Int
}
