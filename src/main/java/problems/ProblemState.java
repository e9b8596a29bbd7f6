/*
 * Enum of a step's four states, whose ordinals follow this declaration order.
 */
package problems;

/**
 * State of one step of the GPS connection guide.
 */
public enum ProblemState {
    Good,
    Bad,
    Fixing,
    Skipped
}
