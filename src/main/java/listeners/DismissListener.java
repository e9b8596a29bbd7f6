package listeners;

import app.dialog2.ComponentDialogFragmentInjector;

/**
 * Makes the fragment component the injector that the dialog's base class looks for.
 */
public interface DismissListener extends ComponentDialogFragmentInjector {
}
