/*
 * Gives the exhaustive-choice failure a type of its own; it carries no message and keeps nothing
 * from its marker.
 */
package s2;

import app.fragment.o_2;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a value matches no branch of an exhaustive choice over a closed set of types. */
public final class b0_2 extends NoWhenBranchMatchedException {

    /** The marker only picks this constructor; it is always null. */
    public b0_2(o_2 marker) {
        super();
    }
}
