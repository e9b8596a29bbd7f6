/*
 * Wraps one KClass in a final field, set once in the constructor.
 */
package runtime;

import kotlin.reflect.KClass;

/** The Kotlin class of a Java class. */
public final class ClassRef {
    public final KClass<?> kotlinClass;

    public ClassRef(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
