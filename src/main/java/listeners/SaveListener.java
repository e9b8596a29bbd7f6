package listeners;

import app.dialog2.ListDialogFragmentInjector;

/**
 * Makes the fragment component the injector that the dialog's base class looks for.
 */
public interface SaveListener extends ListDialogFragmentInjector {
}
