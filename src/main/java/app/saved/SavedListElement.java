package app.saved;

/**
 * One row of the saved-locations list: a saved location or the inline ad.
 */
public interface SavedListElement {
}
