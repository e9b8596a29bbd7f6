/*
 * Store message that wraps one DataStoreState, as opposed to the update request carried by
 * ProcessingState.
 */
package app.dispatch;

public final class StateHolder extends StoreMessage {
    public final DataStoreState value;

    public StateHolder(DataStoreState dataStoreState) {
        this.value = dataStoreState;
    }
}
