package dialogs;

/**
 * What the user chose in the photo dialog; PhotoActionHandler routes by ordinal: share, save with
 * name and tags, edit the address.
 */
public enum PhotoAction {
    SHARE,
    SAVE,
    EDIT_ADDRESS
}
