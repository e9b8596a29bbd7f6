/*
 * Forwards to getOrCreateKotlinClass of the Kotlin runtime and returns the KClass of a Java class
 * as a raw type.
 */
package reflect;

import kotlin.reflect.KClass;

/** Kotlin class references of Java classes. */
public final class Reflection {

    private Reflection() {
    }

    public static KClass kotlinClassOf(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
