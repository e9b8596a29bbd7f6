/*
 * The private constructor leaves the static field a as this class's only instance.
 */
package me

/** Encoder of one part of a report, registered for the part's class and its implementation. */
class u_2 private constructor() {
    companion object {
        @JvmField
        val a = u_2()
    }
}
