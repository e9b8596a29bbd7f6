package listeners;

import app.dialog2.CoordinateInputDialogFragmentInjector;

/**
 * Makes the fragment component the injector that the dialog's base class looks for.
 */
public interface DialogCallbacks extends CoordinateInputDialogFragmentInjector {
}
