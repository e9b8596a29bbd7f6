/*
 * Supplies the content of the permission rationale dialog: a fixed title, the explanation passed
 * by its creator under "messageKey", and allow and no-thanks button labels. A missing message
 * fails fast with IllegalArgumentException.
 */
package app.permissions;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogData;

import helpers.NavigationUtils;

/**
 * Dialog explaining why permissions are needed,
 * with "allow" and "no thanks" buttons.
 */
public final class PermissionRationaleDialog
extends BaseDialogFragment {

    public static final int requestCode = 0;
    @Override
    public final DialogData getDialogData() {
        String title = NavigationUtils.resolveString(R.string.infoRaw, this);
        Object value = requireArguments().get("messageKey");
        // A value of any type other than String is treated like a missing one and fails the check
        // below.
        String info = (String) (value instanceof String ? value : null);
        if (info == null) {
            throw new IllegalArgumentException("Bundle.getValue(messageKey) returned null");
        }

        String positive = NavigationUtils.resolveString(R.string.allow, this);
        String negative = NavigationUtils.resolveString(R.string.noThanks, this);
        return new DialogData(title, info, positive, null,
                negative, null, null, 209);
    }
}
