/*
 * Long-press handler that copies text to the clipboard. It copies either one TextView's text or
 * the text of a whole list of views joined with commas. It then logs an event and shows a message
 * dialog with the copied text on the given fragment.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.data.PreferenceKeys;
import app.dialog.DialogLauncher;
import app.dialog.MessageDialogFragment;
import app.export.ToStringTransform;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import common.Checks;

import java.util.List;

import observers.CrashlyticsObserver;

import scopes.CoroutineScopes;

import androidx.fragment.app.Fragment;

import services.ServiceLocator;

public final class LongClickCopier implements View.OnLongClickListener {
    /**
     * When true, the whole list is copied; when false, only textView is copied.
     */
    public final boolean joinAll;
    public final List textViews;
    public final TextView textView;
    public final Fragment dialogHost;

    public LongClickCopier(boolean z8, List list, TextView textView, Fragment dialogHost) {
        this.joinAll = z8;
        this.textViews = list;
        this.textView = textView;
        this.dialogHost = dialogHost;
    }

    @Override
    public final boolean onLongClick(View view) {
        List list = this.textViews;
        Checks.checkNotNullParameter(list, "$textViews");
        TextView textView = this.textView;
        Checks.checkNotNullParameter(textView, "$textView");
        Fragment dialogHost = this.dialogHost;
        Checks.checkNotNullParameter(dialogHost, "$this_createLongClickCopiers");
        // For joinAll, each list entry is turned into text by ToStringTransform and joined with
        // ","; for example, views showing "1.5" and "2.0" copy as "1.5,2.0".
        String strJoinToString = this.joinAll ? CrashlyticsObserver.joinToString((Iterable) list, ",", null, null, ToStringTransform.INSTANCE, 30) : textView.getText().toString();
        Context context = view.getContext();
        Checks.checkNotNull(context);
        Object systemService = ServiceLocator.getSystemService(context, ClipboardManager.class);
        if (systemService != null) {
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(context.getString(R.string.appNameMyGpsLocation), strJoinToString));
            CoroutineScopes.logEvent(PreferenceKeys.CATEGORY, "LongClickCopyData");
            int flags = MessageDialogFragment.DEFAULT_FLAGS;
            String string = context.getString(R.string.dataCopied);
            Checks.checkNotNullExpressionValue(string, "getString(...)");
            // The confirmation uses the dataCopied string as its title and the copied text as its
            // message, shown under the "CopyDataDialog" tag.
            DialogLauncher.show(dialogHost, "CopyDataDialog", string, strJoinToString);
            // Returning true consumes the long press.
            return true;
        }
        // Reached only when the context gives no ClipboardManager; nothing is copied or shown
        // then.
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
