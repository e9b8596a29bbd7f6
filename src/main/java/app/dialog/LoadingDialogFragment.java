/*
 * Loading dialog with a layout that holds one text line. A shared set of keys decides whether an
 * instance may stay open: each time it resumes, it closes itself when its own key is no longer in
 * the set.
 */
package app.dialog;

import android.os.BaseBundle;
import android.view.View;
import android.widget.TextView;

import loading.LoadingDialogLauncher;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import java.util.LinkedHashSet;

import androidx.fragment.app.FragmentActivity;

public final class LoadingDialogFragment extends BaseDialogFragment {
    /**
     * Shared launcher object, created once for the class.
     */
    public static final LoadingDialogLauncher launcher = new LoadingDialogLauncher();
    // Keys of the loading dialogs that are still meant to be shown.
    public static final LinkedHashSet shownKeys = new LinkedHashSet<>();

    @Override
    public final void onResume() {
        super.onResume();
        // When the key was taken out of the set while the dialog was not resumed, this dismisses
        // it as soon as it comes back.
        if (shownKeys.contains(getDialogKey())) {
            return;
        }
        dismiss();
    }

    @Override
    public final DialogData getDialogData() {
        return new DialogData(null, null, null, null, null, null, Integer.valueOf(R.layout.base_loading_dialog), 382);
    }

    @Override
    public final View createCustomView(FragmentActivity activity) {
        View viewCreateCustomView = super.createCustomView(activity);
        if (viewCreateCustomView != null) {
            View viewFindViewById = viewCreateCustomView.findViewById(R.id.loadingText);
            TextView textView = (TextView) viewFindViewById;
            if (textView != null) {
                BaseBundle arguments = getArguments();
                textView.setText(arguments != null ? arguments.getString("text") : null);
            }
        }
        return viewCreateCustomView;
    }
}
