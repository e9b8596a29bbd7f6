package listeners;

import app.dialog2.PlainDialogFragmentInjector;

/**
 * Makes the fragment component the injector that the dialog's base class looks for.
 */
public interface ResultListener extends PlainDialogFragmentInjector {
}
