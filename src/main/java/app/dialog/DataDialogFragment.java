/*
 * Shows a dialog whose whole content comes from a DialogData object stored in its arguments under
 * "dialogData".
 */
package app.dialog;

import companions.DialogCompanion;

public final class DataDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_ARG;

    static {
        DEFAULT_ARG = 0;
        new DialogCompanion(null);
    }

    @Override
    public final DialogData getDialogData() {
        Object obj = requireArguments().get("dialogData");
        // A missing entry or a value of another type both become null, and that ends in the
        // exception below.
        if (!(obj instanceof DialogData)) {
            obj = null;
        }
        DialogData dialogData = (DialogData) obj;
        if (dialogData != null) {
            return dialogData;
        }
        throw new IllegalArgumentException("Bundle.getValue(dialogData) returned null".toString());
    }
}
