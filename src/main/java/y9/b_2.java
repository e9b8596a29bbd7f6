/*
 * a() reads System.currentTimeMillis on every call, so its values follow wall-clock changes.
 */
package y9;

/** The wall clock: milliseconds since the epoch. */
public final class b_2 implements a_2 {
    @Override
    public final long a() {
        return System.currentTimeMillis();
    }
}
