/*
 * An immutable pairing of a string key with any value; either may be null.
 */
package core;

/** A value and the key it is stored under. */
public final class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
