/*
 * Callers read the current time in milliseconds through a(), whatever clock sits behind it.
 */
package y9;

/** A clock that a() reads in milliseconds. */
public interface a_2 {
    long a();
}
