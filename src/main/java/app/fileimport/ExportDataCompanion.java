/*
 * Hands out the shared ExportDataSerializer instance as the serializer to use.
 */
package app.fileimport;

import kotlinx.serialization.KSerializer;

public final class ExportDataCompanion {
    public final KSerializer serializer() {
        return ExportDataSerializer.INSTANCE;
    }
}
