/*
 * Exposes the Random.Default of the Kotlin library to Java as a static field. The class keeps no
 * state of its own.
 */
package random;

import kotlin.random.Random;

/** The default random source of the Kotlin standard library. */
public final class RandomSource {
    public static final Random Default = Random.Default;

    private RandomSource() {
    }
}
