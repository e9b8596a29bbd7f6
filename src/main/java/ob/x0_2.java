/*
 * The interface has one method, b, so a lambda can receive the boolean result.
 */
package ob;

/** Told whether a consent step went through; a failed step reports false. */
public interface x0_2 {
    void b(boolean succeeded);
}
