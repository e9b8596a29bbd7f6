/*
 * Shows four font-style labels as a list and returns the chosen position under "typeface". The
 * label order in getDialogData defines which number stands for which style.
 */
package app.ui.dialog;

import android.os.Bundle;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.y01;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogAction;
import app.dialog.DialogData;
import app.dialog.ItemSelected;

import values.ImporterEntry;

import logging.CrashLogger;

import resources.StringResources;

import common.Intrinsics;

public final class FontStyleDialog extends BaseDialogFragment {
    /**
     * The two-argument constructor keeps mode 1, so this holder's showDialog takes the default
     * branch and uses ResultHandler code 13.
     */
    public static final ConfigFlagHolder FACTORY = new ConfigFlagHolder(1, 0);

    @Override // app.dialog.BaseDialogFragment
    public final Bundle createResultBundle(DialogAction dialogAction) {
        Integer num;
        Intrinsics.checkParameter(dialogAction, "action");
        Integer num2 = null;
        ItemSelected itemSelected = dialogAction instanceof ItemSelected ? (ItemSelected) dialogAction : null;
        if (itemSelected != null) {
            num = itemSelected.itemPosition;
        } else {
            num = null;
        }
        // Only positions 0 to 3 are passed through unchanged. Position 4, or an action that is not
        // an ItemSelected, yields a null "typeface".
        if (num != null && num.intValue() == 0) {
            num2 = Integer.valueOf(0);
        } else if (num != null && num.intValue() == 1) {
            num2 = Integer.valueOf(1);
        } else if (num != null && num.intValue() == 2) {
            num2 = Integer.valueOf(2);
        } else if (num != null && num.intValue() == 3) {
            num2 = Integer.valueOf(3);
        }
        return CrashLogger.toBundle(new ImporterEntry("typeface", num2));
    }

    @Override // app.dialog.BaseDialogFragment
    public final DialogData getDialogData() {
        // The labels go in as normal, bold, italic and italic bold. Tapping the third label
        // therefore returns 2.
        return new DialogData(StringResources.getString(R.string.selectFontStyle, this), null, null, StringResources.getString(R.string.cancel, this), null, y01.v(new String[]{StringResources.getString(R.string.normal, this), StringResources.getString(R.string.bold, this), StringResources.getString(R.string.italic, this), StringResources.getString(R.string.italicBold, this)}), null, 429);
    }
}
