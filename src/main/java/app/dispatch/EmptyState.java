/*
 * Stateless DataStoreState variant, shared through the EMPTY instance.
 */
package app.dispatch;

public final class EmptyState extends DataStoreState {
    public static final EmptyState EMPTY = new EmptyState();
}
