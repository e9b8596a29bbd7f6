/*
 * Single-method callback that receives a PreferencesParseException and returns an untyped value.
 */
package app.dispatch;

public interface CorruptionHandler {
    Object handleCorruption(PreferencesParseException cause);
}
