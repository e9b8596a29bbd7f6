package listeners;

import app.dialog2.NameTagsDialogInjector;

/**
 * Makes the fragment component the injector that the dialog's base class looks for.
 */
public interface ClickListener extends NameTagsDialogInjector {
}
