package app.dialog;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import resources.ResourceHelper;

public final class MessageDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final DialogData getDialogData() {
        // Both title and message are required; a missing or non-String value throws.
        Object obj = requireArguments().get("title");
        if (!(obj instanceof String)) {
            obj = null;
        }
        String str2 = (String) obj;
        if (str2 == null) {
            throw new IllegalArgumentException("Bundle.getValue(title) returned null".toString());
        }
        Object obj2 = requireArguments().get("message");
        if (!(obj2 instanceof String)) {
            obj2 = null;
        }
        String str3 = (String) obj2;
        if (str3 != null) {
            // Only an OK button is offered.
            return new DialogData(str2, str3, ResourceHelper.getString(R.string.ok, this), null, null, null, null, 497);
        }
        throw new IllegalArgumentException("Bundle.getValue(message) returned null".toString());
    }
}
