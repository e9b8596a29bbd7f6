/*
 * Immutable row value whose equality and hash cover all three fields.
 */
package problems;

import app.dalleza.problem.LocationProblem;

/** One row of the GPS connection guide: the problem, its title and how far it is solved. */
public final class ProblemItem {
    public final String text;
    public final ProblemState state;
    public final LocationProblem problem;

    public ProblemItem(String text, ProblemState state, LocationProblem problem) {
        this.text = text;
        this.state = state;
        this.problem = problem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProblemItem)) {
            return false;
        }
        ProblemItem item = (ProblemItem) other;
        // text is compared with equals and state, an enum, by identity, as is problem. All three
        // fields must be non-null.
        return text.equals(item.text) && state == item.state && problem == item.problem;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields with the usual multiplier of 31, so equal items hash
        // equally.
        return (text.hashCode() * 31 + state.hashCode()) * 31 + problem.hashCode();
    }
}
