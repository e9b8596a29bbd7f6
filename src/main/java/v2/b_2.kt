/*
 * Lets any implementation of a be used as Java's IntUnaryOperator.
 */
package v2

import java.util.function.IntUnaryOperator

/** An int operator: [a] maps each value. */
interface b_2 : IntUnaryOperator {
    fun a(value: Int): Int

    override fun applyAsInt(operand: Int): Int = a(operand)
}
