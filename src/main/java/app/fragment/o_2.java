/*
 * With a private constructor and no members, only the type itself is left to use.
 */
package app.fragment;

/**
 * Marker parameter type of constructors that compiled code calls with a null argument to pick
 * one overload; never instantiated.
 */
public final class o_2 {
    private o_2() {
    }
}
