/*
 * Wraps JvmClassMappingKt.getKotlinClass and returns the Kotlin class of a Java class in a new
 * ClassRef on each call.
 */
package runtime;

import kotlin.jvm.JvmClassMappingKt;

public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** The Kotlin class of javaClass. */
    public static ClassRef classOf(Class<?> javaClass) {
        return new ClassRef(JvmClassMappingKt.getKotlinClass(javaClass));
    }
}
