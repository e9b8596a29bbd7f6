/*
 * Builds a one-button dialog with a custom layout whose progress bar is driven by a coroutine.
 * getDialogData reads a required duration string from the arguments, parses it with
 * PreferenceStore.parseDuration and formats its whole seconds into the message. createCustomView
 * then finds the progress bar in the inflated view and launches ProgressUpdater in this fragment's
 * scope. The static helpers send listener setup and dismissal through FACTORY.
 */
package app.countdown;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.ads2.AdsInitializer;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogData;
import kotlin.jvm.functions.Function0;
import app.dispatch.PreferenceStore;
import util.Coroutines;
import app.navigation.DialogFactory;
import scopes.CoroutineScopes;
import app.text.FragmentText;
import app.time.DurationUtils;
import kotlin.time.DurationUnit;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.mi1;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownAdDialog extends BaseDialogFragment {

    public static final DialogFactory FACTORY = new DialogFactory(23, 0);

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
    /**
     * Both values are set once in the constructor, from 5 seconds and 10 milliseconds
     * respectively.
     */
    public final long initialDelay;
    public final long tickInterval;

    public CountdownAdDialog() {
        int companion = DurationUtils.Companion;

        initialDelay = mi1.O(5, DurationUnit.SECONDS);
        tickInterval = mi1.O(10, DurationUnit.MILLISECONDS);
    }

    @Override
    public final DialogData getDialogData() {
        Bundle args = this.getArguments();
        String str = FragmentText.getText(R.string.reduceNumberOfAds, this);
        AdsInitializer aInstance = AdsInitializer.instance;
        Context context = AdsInitializer.getContext();
        int id = R.string.reduceNumberOfAdsDesc;
        Object[] args2 = new Object[1];
        // The duration argument is required. A missing or non-String value throws
        // IllegalArgumentException while the dialog builds its content.
        Object value = args.get("duration");
        if (!(value instanceof String)) value = null;
        String string = (String) value;
        if (string == null) {
            throw new IllegalArgumentException("Bundle.getValue(duration) returned null".toString());
        }
        int companion = DurationUtils.Companion;
        // The long from inWholeSeconds is cast to int and used as the single format argument. For
        // example, a result of 30 puts 30 into the message.
        args2[0] = (int) DurationUtils.inWholeSeconds(PreferenceStore.parseDuration(string));
        // Only the positive button text is set. Together with the title, the message and the
        // custom layout id, that completes the data; every other slot is null.
        return new DialogData(str, context.getString(id, args2), FragmentText.getText(R.string.ok, this), null, null, null, Integer.valueOf(R.layout.ads_lib_countdown_dialog), 368);
    }

    @Override
    public final View createCustomView(FragmentActivity activity) {
        View onViewReady = super.createCustomView(activity);
        // The parent may return no view, and then no progress bar is looked up and no coroutine
        // starts. checkNotNull throws if the layout has no view with the progressBar id.
        if (onViewReady != null) {
            LinearProgressIndicator progressBar = onViewReady.findViewById(R.id.progressBar);
            Intrinsics.checkNotNull(progressBar);
            Coroutines.launch(CoroutineScopes.scopeOf(this), null, 0, new ProgressUpdater(progressBar, this, null), 3);
        }
        return onViewReady;
    }
}
