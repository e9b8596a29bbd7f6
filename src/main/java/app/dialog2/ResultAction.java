package app.dialog2;

/** What the user chose to do with a drawn photo result: edit it, share it or save it. */
public enum ResultAction {
    Edit,
    Share,
    Save
}
