/*
 * Interface whose only member is a constant that initialValue sets to zero.
 */
package app.launch;

public interface StartupHook {

    int DEFAULT_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }
}
