/*
 * Gives Java code the kotlinx.serialization nullable serializer extension as a static call; the
 * class has no instances.
 */
package logs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer helpers of the generated serializers.
 */
public final class CrashLogger {
    private CrashLogger() {
    }

    /**
     * The serializer that also writes and reads null.
     */
    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
