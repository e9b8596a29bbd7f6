/*
 * IOException for preferences data that cannot be read. It either wraps a protobuf parse failure
 * with a fixed message, or carries a caller's message with no cause.
 */
package app.dispatch;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PreferencesParseException extends IOException {

    public PreferencesParseException(InvalidProtocolBufferException cause) {
        super("Unable to parse preferences proto.", cause);
    }

    public PreferencesParseException(String s) {
        super(s, null);
    }
}
