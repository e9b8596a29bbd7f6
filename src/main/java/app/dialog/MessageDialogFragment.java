package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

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

    /** The arguments that make this dialog show the title and the message. */
    public static Bundle createArguments(String title, String message) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        return arguments;
    }

    /** Shows the message over the fragment once the fragment is at least STARTED. */
    public static void show(Fragment fragment, String title, String message) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setArguments(createArguments(title, message));
        dialog.showDialog(fragment.getChildFragmentManager(), fragment, "SimpleDialog");
    }

    /**
     * Shows this dialog under the tag once the lifecycle of the scope is at least STARTED; the
     * tag is also the key its result is published under.
     */
    public final void display(FragmentManager fragmentManager, CoroutineScope scope, String tag) {
        requireArguments().putString("baseDialogDialogKey", tag);
        ((LifecycleCoroutineScope) scope).launchWhenStarted((coroutineScope, continuation) -> {
            show(fragmentManager, tag);
            return Unit.INSTANCE;
        });
    }
}
