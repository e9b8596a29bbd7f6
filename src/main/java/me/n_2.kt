/*
 * Only one instance exists, exposed to Java as the static field a.
 */
package me

/** Encoder of one part of a report, registered for the part's class and its implementation. */
class n_2 private constructor() {
    companion object {
        @JvmField
        val a = n_2()
    }
}
