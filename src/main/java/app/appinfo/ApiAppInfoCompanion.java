/*
 * Gives callers the shared ApiAppInfoSerializer instance for ApiAppInfo.
 */
package app.appinfo;

import kotlinx.serialization.KSerializer;

public final class ApiAppInfoCompanion {
    public final KSerializer<ApiAppInfo> serializer() {
        return ApiAppInfoSerializer.INSTANCE;
    }
}
