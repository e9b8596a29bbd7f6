/*
 * Handles the Uri from a file-picking activity result. It sets the app lifecycle manager's
 * cancelNextStart flag and then passes a non-empty Uri to the fragment's view model.
 */
package app.saved;

import android.net.Uri;

import events.ResultListener;
import app.launch.AppLifecycleManager;
import app.launch.StartupHook;
import androidx.activity.result.ActivityResultCallback;
import common.Checks;

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment;

public final class SavedFragmentResultListener implements ResultListener, ActivityResultCallback {
    public final SavedFragment fragment;

    public SavedFragmentResultListener(SavedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        Uri uri = (Uri) result;
        int initMarker = SavedFragment.INIT_MARKER;
        SavedFragment fragment = this.fragment;
        Checks.checkNotNullParameter(fragment, "this$0");
        int defaultValue = StartupHook.DEFAULT_VALUE;
        AppLifecycleManager manager = AppLifecycleManager.instance;
        // The manager singleton must exist before a result arrives; if it is null, this throws
        // IllegalArgumentException.
        if (manager == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The flag is set whether or not a file was chosen, because it comes before the Uri check.
        manager.cancelNextStart = true;
        // Both a null Uri and Uri.EMPTY are ignored.
        if (uri != null && !Checks.areEqual(uri, Uri.EMPTY)) {
            fragment.getViewModel().onFileSelected(uri);
        }
    }
}
