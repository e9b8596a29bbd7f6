/*
 * The private constructor makes c the only instance, shared by every user.
 */
package za;

/** Options of the wearable API clients; {@link #c} is the default set that the app uses. */
public final class e_2 {
    public static final e_2 c = new e_2();

    private e_2() {
    }
}
