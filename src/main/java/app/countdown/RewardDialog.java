/*
 * Builds a one-button dialog with a fixed reward title, a message taken from the required message
 * argument, and an ok button. Listener setup and dismissal go through the private DIALOGS factory,
 * keyed by the caller's request key or tag, while the public FACTORY is a separate PreferenceStore
 * created with null.
 */
package app.countdown;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogData;
import app.navigation.DialogFactory;
import kotlin.jvm.functions.Function0;
import app.dispatch.PreferenceStore;
import app.text.FragmentText;

import com.quanoria.android.apps.gps.altitude.elevation.R;

public final class RewardDialog extends BaseDialogFragment {

    public static final PreferenceStore FACTORY = new PreferenceStore(null);

    private static final DialogFactory DIALOGS = new DialogFactory(0, 0);

    /**
     * Runs onPositive when the reward dialog shown under requestKey in activity is confirmed.
     */
    public static void setResultListener(FragmentActivity activity, String requestKey, Function0<?> onPositive) {
        DIALOGS.setResultListener(activity, requestKey, onPositive);
    }

    /**
     * Closes the reward dialog shown under tag in activity, if there is one.
     */
    public static void dismiss(FragmentActivity activity, String tag) {
        DIALOGS.dismiss(activity, tag);
    }

    @Override
    public final DialogData getDialogData() {
        String title = FragmentText.getText(R.string.reward, this);
        Bundle args = this.getArguments();
        Object value = args.get("message");
        if (!(value instanceof String)) value = null;
        String message = (String) value;
        // A missing or non-String message throws IllegalArgumentException, so every caller must
        // supply one in the arguments.
        if (message == null) {
            throw new IllegalArgumentException("Bundle.getValue(message) returned null".toString());
        }
        // Only the title, the message and the positive button are set; no custom layout id is
        // given.
        return new DialogData(title, message, FragmentText.getText(R.string.ok, this), null, null, null, null, 497);
    }
}
