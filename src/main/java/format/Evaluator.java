/*
 * Evaluates runtime values against a scope: o_2 values are looked up by name, q_2 values run their
 * statements in a new child scope, and all others come back unchanged. depth counts the q_2 levels
 * open on this evaluator and is kept below maxDepth.
 */
package format;

import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;

import app.config.state.ConfigurableHolder;

/** Evaluates the values of the rule runtime in a scope; blocks may nest up to maxDepth deep. */
public final class Evaluator {
    public final int maxDepth;
    public int depth;

    public Evaluator(int maxDepth, int depth) {
        this.maxDepth = maxDepth;
        this.depth = depth;
    }

    /** A name gives its binding in the scope, a block the result of its statements; other values stand for themselves. */
    public n_2 evaluate(ConfigurableHolder scope, n_2 value) {
        if (value instanceof o_2) {
            return scope.resolveIdentifier(((o_2) value).name);
        }
        if (value instanceof q_2) {
            // With maxDepth 2, depth goes from 0 to 1 to 2, and a third nested q_2 throws.
            if (depth >= maxDepth) {
                throw new IllegalStateException("Blocks nest deeper than " + maxDepth);
            }
            depth++;
            try {
                return scope.createChildScope().evaluateStatements(((q_2) value).statements);
            } finally {
                // This runs in finally, so a block that throws still lowers depth for later calls.
                depth--;
            }
        }
        return value;
    }
}
