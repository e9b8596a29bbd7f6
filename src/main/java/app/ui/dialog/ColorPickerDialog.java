/*
 * Shows a color picker inside a dialog, starts it from the caller's "color" argument and hands
 * back the chosen color. getDialogData supplies the title, the OK and Cancel labels and the picker
 * layout. createCustomView lets the base class build that layout and then presets the picker.
 * createResultBundle later reads the color back from the live dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.text.photo.lib.android.ui.dialog.MColorPicker;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogAction;
import app.dialog.DialogData;

import values.ImporterEntry;

import androidx.fragment.app.FragmentActivity;

import logging.CrashLogger;

import resources.StringResources;

import common.Intrinsics;

public final class ColorPickerDialog extends BaseDialogFragment {
    /**
     * The two-argument constructor keeps mode 0, so this holder's showDialog registers a
     * ResultHandler with code 11.
     */
    public static final ConfigFlagHolder FACTORY = new ConfigFlagHolder(0, 0);

    @Override // app.dialog.BaseDialogFragment
    public final Bundle createResultBundle(DialogAction dialogAction) {
        MColorPicker mColorPicker;
        Intrinsics.checkParameter(dialogAction, "action");
        ImporterEntry[] importerEntryArr = new ImporterEntry[1];
        Integer num = null;
        Dialog dialog = getDialog();
        // If the dialog is gone or has no picker view, num stays null, and the bundle then carries
        // "color" mapped to null.
        if (dialog != null && (mColorPicker = (MColorPicker) dialog.findViewById(R.id.colorPicker)) != null) {
            num = Integer.valueOf(mColorPicker.getColor());
        }
        importerEntryArr[0] = new ImporterEntry("color", num);
        return CrashLogger.toBundle(importerEntryArr);
    }

    @Override // app.dialog.BaseDialogFragment
    public final DialogData getDialogData() {
        return new DialogData(StringResources.getString(R.string.selectColor, this), null, StringResources.getString(R.string.ok, this), StringResources.getString(R.string.cancel, this), null, null, Integer.valueOf(R.layout.text_photo_color_dialog), 357);
    }

    @Override // app.dialog.BaseDialogFragment
    public final View createCustomView(FragmentActivity hostActivity) {
        View createCustomView = super.createCustomView(hostActivity);
        if (createCustomView != null) {
            MColorPicker mColorPicker = (MColorPicker) createCustomView.findViewById(R.id.colorPicker);
            // The argument is applied only while the picker still shows its whiteColor, so a
            // picker that already holds another color keeps it.
            if (mColorPicker.getColor() == mColorPicker.whiteColor) {
                Object value = requireArguments().get("color");
                Integer num = (Integer) (value instanceof Integer ? value : null);
                // A missing or non-Integer "color" argument throws here, so callers must pass an
                // Integer under "color".
                if (num == null) {
                    throw new IllegalArgumentException("Bundle.getValue(color) returned null".toString());
                }
                mColorPicker.setColor(num.intValue());
            }
            return createCustomView;
        }
        // When the base class builds no view, no picker is touched and null is returned.
        return null;
    }
}
