/*
 * Builds an untitled two-button dialog whose message includes the whole seconds of a required
 * duration argument, with a watchAdvert positive button and a cancel negative button. The static
 * helpers register a confirmation listener and dismiss the dialog through FACTORY.
 */
package app.countdown;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AdsInitializer;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogData;
import kotlin.jvm.functions.Function0;
import app.dispatch.PreferenceStore;
import app.navigation.DialogFactory;
import app.text.FragmentText;
import app.time.DurationUtils;

import com.quanoria.android.apps.gps.altitude.elevation.R;

public final class LockedFeatureDialog extends BaseDialogFragment {

    public static final DialogFactory FACTORY = new DialogFactory(24, 0);

    /**
     * Runs onPositive when the dialog shown under requestKey in activity is confirmed.
     */
    public static void setResultListener(FragmentActivity activity, String requestKey, Function0<?> onPositive) {
        FACTORY.setResultListener(activity, requestKey, onPositive);
    }

    /**
     * Closes this dialog in activity, if it is shown.
     */
    public static void dismiss(FragmentActivity activity) {
        FACTORY.dismiss(activity, FACTORY.defaultKey());
    }

    @Override
    public final DialogData getDialogData() {
        Bundle args = this.getArguments();
        AdsInitializer aInstance = AdsInitializer.instance;
        Context context = AdsInitializer.getContext();
        int id = R.string.thisFeatureIsLockedWatchAd;
        Object[] args2 = new Object[1];
        Object value = args.get("duration");
        if (!(value instanceof String)) value = null;
        String str = (String) value;
        // The null check wraps the success path, so a missing or non-String duration falls through
        // to the throw at the end.
        if (str != null) {
            int companion = DurationUtils.Companion;
            // For example, if the parsed duration has 15 whole seconds, the message is formatted
            // with 15.
            args2[0] = (int) DurationUtils.inWholeSeconds(PreferenceStore.parseDuration(str));
            return new DialogData(null, context.getString(id, args2), FragmentText.getText(R.string.watchAdvert, this), FragmentText.getText(R.string.cancel, this), null, null, null, 483);
        }
        throw new IllegalArgumentException("Bundle.getValue(duration) returned null".toString());
    }
}
