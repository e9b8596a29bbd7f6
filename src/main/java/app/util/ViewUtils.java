/*
 * A static, non-instantiable wrapper around SavedStateHandleSupport, so that Java code can fetch
 * the view model that holds an owner's saved state handles.
 */
package app.util;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** The view model in owner's store that keeps the saved state handles, made on first use. */
    public static ViewModel obtainViewModel(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
