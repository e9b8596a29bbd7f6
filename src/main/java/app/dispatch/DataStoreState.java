package app.dispatch;

/**
 * State of a store's cached data: EmptyState before the first read, DataValue once read,
 * ExceptionState after a failed read and FailedState once the store has stopped.
 */
public abstract class DataStoreState {
}
