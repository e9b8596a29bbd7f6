/*
 * Dialog for entering a name and tags: createCustomView fills both fields from the arguments, and
 * createResultBundle reads them back when a button is pressed and packs them with the caller's
 * additionalArgs bundle. The result keys name, tags and additionalArgs are the ones
 * ActionDispatcher kind 0 unpacks for its three-argument callback. The additionalArgs argument is
 * required, but either text value may be null.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import androidext.AndroidUtils;
import app.dialog.DialogAction;
import app.dialog.DialogData;
import androidx.fragment.app.FragmentActivity;
import common.Intrinsics;
import kotlin.Pair;
import support.CrashLogger;
import text.StringUtils;

public final class NameTagsDialog extends InjectedListBaseFragment {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final Bundle createResultBundle(DialogAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Dialog dialog = getDialog();
        TextView nameEditText;
        Editable editableText;
        String str;
        // A missing step (no dialog, field or text) or text that StringUtils.isBlank accepts
        // yields null; any other text is passed on as typed, without trimming.
        if (dialog == null || (nameEditText = (EditText) dialog.findViewById(R.id.editName)) == null
                || (editableText = nameEditText.getEditableText()) == null || (str = editableText.toString()) == null
                || StringUtils.isBlank(str)) {
            str = null;
        }
        Dialog dialog2 = getDialog();
        TextView tagsEditText;
        Editable editableText2;
        String str2;
        if (dialog2 == null || (tagsEditText = (EditText) dialog2.findViewById(R.id.editTags)) == null
                || (editableText2 = tagsEditText.getEditableText()) == null || (str2 = editableText2.toString()) == null
                || StringUtils.isBlank(str2)) {
            str2 = null;
        }
        Pair[] importerEntryArr = new Pair[3];
        // The caller's bundle is returned unchanged under the same key; a missing or non-Bundle
        // value throws IllegalArgumentException.
        Object object = getArguments().get("additionalArgs");
        Bundle additionalArgs = object instanceof Bundle ? (Bundle) object : null;
        if (additionalArgs == null) {
            throw new IllegalArgumentException("Bundle.getValue(additionalArgs) returned null".toString());
        }
        importerEntryArr[0] = new Pair("additionalArgs", additionalArgs);
        importerEntryArr[1] = new Pair("name", str);
        importerEntryArr[2] = new Pair("tags", str2);
        return CrashLogger.bundleOf(importerEntryArr);
    }

    @Override
    public final DialogData getDialogData() {
        // Title, OK and Cancel labels come from string resources, and the body is inflated from
        // name_tags_dialog.
        return new DialogData(AndroidUtils.getString(R.string.enterNameAndTags, this), null, AndroidUtils.getString(R.string.ok, this), AndroidUtils.getString(R.string.cancel, this), null, null, Integer.valueOf(R.layout.name_tags_dialog), 357);
    }

    @Override
    public final View createCustomView(FragmentActivity activity) {
        View view = super.createCustomView(activity);
        if (view != null) {
            // Prefills from the arguments; a missing or non-String value leaves the field empty
            // through setText(null).
            Object name = getArguments().get("name");
            ((EditText) view.findViewById(R.id.editName)).setText((String) (!(name instanceof String) ? null : name));
            Object tags = getArguments().get("tags");
            ((EditText) view.findViewById(R.id.editTags)).setText((String) (!(tags instanceof String) ? null : tags));
        } else {
            view = null;
        }
        return view;
    }
}
