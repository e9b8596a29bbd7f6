/*
 * Per-variable weights: nine floats, one per strength level, all starting at zero.
 */
package solver

/** A variable of the layout solver with its weight at each of the nine strength levels. */
class SolverSlot {
    val strengths = FloatArray(9)
}
