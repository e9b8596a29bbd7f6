package listeners;

import app.dialog2.EditAddressDialogInjector;

/**
 * Makes the fragment component the injector that the dialog's base class looks for.
 */
public interface ShareListener extends EditAddressDialogInjector {
}
