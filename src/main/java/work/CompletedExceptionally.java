/*
 * Declaration order fixes the ordinals, from 0 for NOT_REQUIRED to 5.
 */
package work;

/** The kind of network a piece of background work needs. */
public enum CompletedExceptionally {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
