/*
 * Adapts a Kotlin function to CorruptionPolicy, so any lambda that takes the parse failure can
 * serve as the store's recovery step.
 */
package handlers;

import store.CorruptionPolicy;
import app.dispatch.PreferencesParseException;

import kotlin.jvm.functions.Function1;

/**
 * Corruption handler that replaces unreadable data with what produceNewData gives for the failure;
 * the store then writes it over the corrupt file.
 */
public final class FileCorruptionHandler implements CorruptionPolicy {
    private final Function1<PreferencesParseException, Object> produceNewData;

    public FileCorruptionHandler(Function1<PreferencesParseException, Object> produceNewData) {
        this.produceNewData = produceNewData;
    }

    @Override
    public Object handleCorruption(PreferencesParseException cause) {
        // Nothing is caught here, so an exception thrown by produceNewData propagates to the
        // caller.
        return produceNewData.invoke(cause);
    }
}
