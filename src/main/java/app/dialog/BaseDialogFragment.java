/*
 * Base for Material alert dialogs whose content comes from a subclass's DialogData and whose
 * outcome is reported when they close. showFor or showDialog stores the dialog key in the
 * arguments and passes the actual showing to ShowDialogCoroutine. onCreateDialog builds the dialog
 * through createDialog and buildDialogBuilder, with this fragment as the click listener, so taps
 * reach onClick and are recorded in selectedAction. onDismiss packs that choice into
 * createResultBundle's bundle and passes it on with the key. getDialogKey throws until showDialog
 * has stored the key, so onCreate and onDismiss rely on that order.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Collection;
import java.util.List;

import app.data.ScreenViewLogger;

import ob.c0_2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    public static final int DEFAULT_VALUE;
    /**
     * Stays Other when the dialog closes without a button or item tap; onClick overwrites it and
     * onDismiss reads it.
     */
    public DialogAction selectedAction = Other.INSTANCE;

    static {
        DEFAULT_VALUE = 0;
    }

    public void onDialogCreated(Dialog dialog, Bundle savedInstanceState) {
    }

    /**
     * Returns the arguments bundle itself, so the action onDismiss adds also lands in the
     * arguments; subclasses override this to add result values.
     */
    public Bundle createResultBundle(DialogAction action) {
        return requireArguments();
    }

    /**
     * Shows, while host is added, the dialog under key in fragmentManager: the one already there,
     * else the one create makes. Host's view is the lifecycle owner; before it has one, host is.
     */
    public static void showFor(androidx.fragment.app.Fragment host, FragmentManager fragmentManager, String key,
            kotlin.jvm.functions.Function0<? extends BaseDialogFragment> create) {
        if (!host.isAdded()) {
            return;
        }
        LifecycleOwner owner;
        try {
            // getViewLifecycleOwner throws IllegalStateException while the host has no view, and
            // the host fragment then becomes the owner instead.
            owner = host.getViewLifecycleOwner();
        } catch (IllegalStateException e) {
            owner = host;
        }
        // Reusing the fragment already registered under key avoids creating a second instance when
        // showFor runs again; the cast fails if a different fragment type holds that tag.
        BaseDialogFragment existing = (BaseDialogFragment) fragmentManager.findFragmentByTag(key);
        (existing != null ? existing : create.invoke()).showDialog(fragmentManager, owner, key);
    }

    /**
     * Arguments must already be set, because requireArguments throws otherwise. The key is written
     * before the show is scheduled so that getDialogKey works from onCreate onward.
     */
    public final void showDialog(FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, String key) {
        Dialog dialog = getDialog();
        boolean showing;
        if (dialog != null) {
            showing = dialog.isShowing();
        } else {
            showing = false;
        }
        // A repeated call is a no-op while the dialog is on screen and not being removed.
        if (showing && !isRemoving()) {
            return;
        }
        // Being added but not showing, or being removed, counts as an inconsistent state: it is
        // logged at debug level and the fragment is dismissed instead of shown.
        if (isAdded()) {
            Throwable error = new IllegalStateException(i.o_2.y("Dialog ", key, " tries to show but already added"));
            Log.d("halo_base_ui", error.toString(), error);
            dismiss();
            return;
        }
        Bundle arguments = requireArguments();
        arguments.putString("baseDialogDialogKey", key);
        setArguments(arguments);
        // ShowDialogCoroutine receives the owner passed in, this fragment, the manager and the
        // key, so showFor's choice between the view owner and the host applies here.
        f0.d_2.S(c0_2.q(lifecycleOwner), null, 0,
                new ShowDialogCoroutine(lifecycleOwner, this, fragmentManager, key, null), 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getDialogData().shouldLogScreenView) {
            ScreenViewLogger.INSTANCE.logScreenView(getDialogKey(), this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-cancelable dialog blocks outside-touch and back-press cancel on the Dialog object
        // and also through the fragment's setCancelable; the dialog is fetched again after that
        // call.
        if (!getDialogData().cancelable) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
            setCancelable(false);
            Dialog currentDialog = getDialog();
            if (currentDialog != null) {
                currentDialog.setCancelable(false);
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Maps DialogInterface button codes: -3 is neutral, -2 negative and -1 positive, and any
        // other value is a list index, so tapping the second item gives ItemSelected(1). Only the
        // last tap before dismissal is kept.
        selectedAction = which != -3
                ? which != -2 ? which != -1 ? new ItemSelected(which) : Positive.INSTANCE : Negative.INSTANCE
                : Neutral.INSTANCE;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including a cancel, so a dialog closed by back press reports
        // whatever selectedAction holds.
        DialogAction action = selectedAction;
        Bundle result = createResultBundle(action);
        // Stored under baseDialogAction, the key DialogCallbacks reads for type 0. The bundle and
        // getDialogKey are then handed to a helper together with this fragment.
        result.putParcelable("baseDialogAction", action);
        aa.w_2.L(result, this, getDialogKey());
    }

    @Override
    public final void dismiss() {
        // Any Throwable from the superclass dismiss goes to a helper instead of propagating, so
        // callers such as showDialog never see it.
        try {
            super.dismiss();
        } catch (Throwable error) {
            aa.y_2.l(error);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is returned at once and is also handed to DialogSetupCoroutine together with
        // the saved state.
        Dialog dialog = createDialog(requireActivity());
        f0.d_2.S(c0_2.q(this), null, 0, new DialogSetupCoroutine(this, dialog, savedInstanceState, null), 3);
        return dialog;
    }

    public Dialog createDialog(FragmentActivity activity) {
        return buildDialogBuilder(activity).create();
    }

    public final String getDialogKey() {
        // Reads the value showDialog stored; a missing or non-String value raises
        // IllegalArgumentException.
        Object value = requireArguments().get("baseDialogDialogKey");
        String key = (String) (!(value instanceof String) ? null : value);
        if (key == null) {
            throw new IllegalArgumentException("Bundle.getValue(baseDialogDialogKey) returned null");
        }
        return key;
    }

    /**
     * Each non-null DialogData part is applied and null parts are left out, so data holding only a
     * message and positiveButton yields a one-button message dialog.
     */
    public MaterialAlertDialogBuilder buildDialogBuilder(FragmentActivity activity) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        DialogData data = getDialogData();
        View view = createCustomView(activity);
        if (view != null) {
            builder.setView(view);
        }
        String title = data.title;
        if (title != null) {
            builder.setTitle(title);
        }
        String message = data.message;
        if (message != null) {
            builder.setMessage(message);
        }
        String positiveButton = data.positiveButton;
        if (positiveButton != null) {
            builder.setPositiveButton(positiveButton, this);
        }
        String negativeButton = data.negativeButton;
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton, this);
        }
        String neutralButton = data.neutralButton;
        if (neutralButton != null) {
            builder.setNeutralButton(neutralButton, this);
        }
        List items = data.items;
        if (items != null) {
            // toArray(new String[0]) needs every item to be a String; any other element type
            // throws ArrayStoreException.
            CharSequence[] itemTexts = (CharSequence[]) ((Collection) items).toArray(new String[0]);
            builder.setItems(itemTexts, this);
        }
        return builder;
    }

    public View createCustomView(FragmentActivity activity) {
        Number viewId = getDialogData().viewId;
        View view = null;
        // With no viewId no custom view is set; otherwise the layout is inflated without a parent
        // view.
        if (viewId != null) {
            int layoutId = viewId.intValue();
            view = activity.getLayoutInflater().inflate(layoutId, null);
        }
        return view;
    }

    /**
     * Called on each build and again from onCreate, onStart and createCustomView, so it should
     * return consistent data.
     */
    public abstract DialogData getDialogData();
}
