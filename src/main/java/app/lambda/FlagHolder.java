/*
 * A mutable boolean box that a lambda can set and its creator can read afterwards.
 */
package app.lambda;

/** A boolean that a lambda sets and its creator reads after the lambda ran; false at first. */
public final class FlagHolder {
    public boolean value;
}
