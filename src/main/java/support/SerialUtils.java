/*
 * Java entry point for the serialization plugin's missing-field error.
 */
package support;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Failures of the generated serializers.
 */
public final class SerialUtils {
    private SerialUtils() {
    }

    /**
     * Throws the error that names the required fields of descriptor missing from seen.
     */
    public static void throwMissingFieldException(int seen, int required, SerialDescriptor descriptor) {
        // seen and required are bit masks of element indexes, so required 5 with seen 1 reports
        // element 2 as missing.
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
