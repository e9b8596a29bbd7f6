package app.dialog2;

/**
 * Marks the fragment component as the injector of EditAddressDialog; its base class sets the fields itself.
 */
public interface EditAddressDialogInjector {
}
