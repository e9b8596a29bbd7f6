package listeners;

import app.dialog2.MapZoomDialogFragmentInjector;

/**
 * Makes the fragment component the injector that the dialog's base class looks for.
 */
public interface PermissionListener extends MapZoomDialogFragmentInjector {
}
