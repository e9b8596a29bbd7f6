/*
 * The two accessors call the lambdas afresh each time and cache nothing; iteration itself is left
 * to e_2.
 */
package ug

/**
 * The sequence of [initialValue] followed by [nextValue] applied to each element in turn; it ends
 * at the first null.
 */
class GeneratorSequence<T : Any>(
    private val initialValue: () -> T?,
    private val nextValue: (T) -> T?
) : Sequence<T> {
    fun getInitialValue(): T? = initialValue()

    fun getNextValue(value: T): T? = nextValue(value)

    override fun iterator(): Iterator<T> = e_2(this)
}
