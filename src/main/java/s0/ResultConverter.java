/*
 * The single method a maps one result of type R to a value of type T.
 */
package s0;

/** Turns the result of a wearable call into the value its task delivers. */
public interface ResultConverter<R, T> {
    T a(R result);
}
