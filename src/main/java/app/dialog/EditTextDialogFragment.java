/*
 * Dialog that asks for one line of text. It builds its texts, layout and field settings from its
 * arguments and returns the entered text together with the caller's "additionalArgs" as its
 * result.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.navigation.DialogResults;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.Checks;

import kotlin.Pair;

import logging.CrashLogger;

import resources.ResourceHelper;

import androidx.fragment.app.FragmentActivity;

import text.StringUtils;

public final class EditTextDialogFragment extends BaseDialogFragment {
    public static final DialogResults Companion = new DialogResults();

    @Override
    public final Bundle createResultBundle(DialogAction action) {
        Checks.checkNotNullParameter(action, "action");
        Dialog dialog = getDialog();
        TextView textView = dialog != null ? (EditText) dialog.findViewById(R.id.editText) : null;
        Editable editableText = textView != null ? textView.getEditableText() : null;
        String string = editableText != null ? editableText.toString() : null;
        String strTrim = string != null ? StringUtils.trim(string).toString() : null;
        // Trimmed text that is blank counts as no input: "  " gives null and " abc " gives "abc".
        String str = strTrim != null && !StringUtils.isBlank(strTrim) ? strTrim : null;
        Object obj = requireArguments().get("additionalArgs");
        if (!(obj instanceof Object)) {
            obj = null;
        }
        // The result always carries the caller's "additionalArgs" unchanged; without that argument
        // no result can be built and the exception is thrown.
        if (obj != null) {
            return CrashLogger.bundleOf(new Pair("text", str), new Pair("additionalArgs", obj));
        }
        throw new IllegalArgumentException("Bundle.getValue(additionalArgs) returned null".toString());
    }

    @Override
    public final DialogData getDialogData() {
        Object obj = requireArguments().get("title");
        String str = null;
        if (!(obj instanceof String)) {
            obj = null;
        }
        String str2 = (String) obj;
        if (str2 == null) {
            throw new IllegalArgumentException("Bundle.getValue(title) returned null".toString());
        }
        Object obj2 = requireArguments().get("positiveButtonText");
        if (obj2 instanceof String) {
            str = (String) obj2;
        }
        String str3 = str;
        return new DialogData(str2, null, str3 == null ? ResourceHelper.getString(R.string.ok, this) : str3, ResourceHelper.getString(R.string.cancel, this), null, null, Integer.valueOf(R.layout.base_edit_text_dialog), 357);
    }

    @Override
    public final View createCustomView(FragmentActivity activity) {
        View viewCreateCustomView = super.createCustomView(activity);
        if (viewCreateCustomView != null) {
            View viewFindViewById = viewCreateCustomView.findViewById(R.id.editText);
            TextView textView = (TextInputEditText) viewFindViewById;
            Object obj = requireArguments().get("text");
            if (!(obj instanceof String)) {
                obj = null;
            }
            textView.setText((String) obj, TextView.BufferType.NORMAL);
            Object obj2 = requireArguments().get("inputType");
            if (!(obj2 instanceof Integer)) {
                obj2 = null;
            }
            Integer num = (Integer) obj2;
            // The hint is read only after a valid inputType is found, so a missing inputType is
            // reported first.
            if (num != null) {
                textView.setInputType(num.intValue());
                View viewFindViewById2 = viewCreateCustomView.findViewById(R.id.editTextLayout);
                TextInputLayout textInputLayout = (TextInputLayout) viewFindViewById2;
                Object obj3 = requireArguments().get("hint");
                if (!(obj3 instanceof String)) {
                    obj3 = null;
                }
                String str = (String) obj3;
                if (str != null) {
                    textInputLayout.setHint(str);
                } else {
                    throw new IllegalArgumentException("Bundle.getValue(hint) returned null".toString());
                }
            } else {
                throw new IllegalArgumentException("Bundle.getValue(inputType) returned null".toString());
            }
        }
        return viewCreateCustomView;
    }
}
