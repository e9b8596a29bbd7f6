package androidext;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quanoria.android.apps.base.ui.lib.android.util.Extensions;

import resources.StringResources;

/**
 * Fragment helpers of the dialogs and list actions: strings, toasts and intents.
 */
public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static String getString(int resId, Fragment fragment) {
        return StringResources.getString(resId, fragment);
    }

    /** A short toast over the fragment's screen. */
    public static void showToast(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Starts the intent's activity; without an app to handle it, an error message is shown. */
    public static void startActivity(Fragment fragment, Intent intent) {
        Extensions.sendIntent(fragment, intent);
    }
}
