/*
 * Stores two final flags, set once by the constructor. Nothing here checks one against the other,
 * so both may be true together.
 */
package app.navigation;

/**
 * A declared argument of a destination: hidden when it may be left out because it is nullable,
 * disabled when a default value stands in for it. Others are required.
 */
public final class EntryState {
    public final boolean hidden;
    public final boolean disabled;

    public EntryState(boolean hidden, boolean disabled) {
        this.hidden = hidden;
        this.disabled = disabled;
    }
}
