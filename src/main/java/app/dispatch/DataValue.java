/*
 * Data-store state holding a value and a hash supplied by its creator. checkImmutable recomputes
 * the value's hash and throws IllegalStateException when the two differ.
 */
package app.dispatch;

public final class DataValue extends DataStoreState {
    public final Object value;
    public final int valueHash;

    public DataValue(int valueHash, Object value) {
        this.value = value;
        this.valueHash = valueHash;
    }

    public final void checkImmutable() {
        // A null value counts as hash 0, so DataValue(0, null) passes the check.
        int hashCode;
        if (this.value != null) {
            hashCode = this.value.hashCode();
        } else {
            hashCode = 0;
        }
        if (hashCode != this.valueHash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
