/*
 * A SupportActionModeWrapper subclass that also keeps the wrapped AppCompat mode in a public final
 * field, so callers can reach it without a getter.
 */
package actionmode;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

/** A platform action mode that hands everything on to the AppCompat mode it wraps. */
public final class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionMode wrappedMode;

    public ActionModeWrapper(Context context, ActionMode mode) {
        super(context, mode);
        this.wrappedMode = mode;
    }
}
