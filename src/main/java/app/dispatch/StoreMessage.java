package app.dispatch;

/**
 * Message queued to a store's actor: StateHolder asks for a read, ProcessingState for an update.
 */
public abstract class StoreMessage {
}
