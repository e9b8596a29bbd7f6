package app.appinfo;

import serial.KSerializer;

/**
 * Exposes the shared serializer singleton for the record.
 */
public final class ApiAppInfoCompanion {
    public final KSerializer serializer() {
        return ApiAppInfoSerializer.INSTANCE;
    }
}
