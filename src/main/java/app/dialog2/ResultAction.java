/*
 * Names the three actions on a drawn photo result.
 */
package app.dialog2;

/**
 * What the user chose to do with a drawn photo result; PhotoActionHandler routes by ordinal: share,
 * save with name and tags, edit the address.
 */
public enum ResultAction {
    /**
     * Routing goes by ordinal, so reordering these changes which action runs.
     */
    Share,
    Save,
    Edit
}
