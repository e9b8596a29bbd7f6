package listeners;

import app.dialog2.PhotoDialogInjector;

/**
 * Makes the fragment component the injector that the dialog's base class looks for.
 */
public interface SelectionListener extends PhotoDialogInjector {
}
