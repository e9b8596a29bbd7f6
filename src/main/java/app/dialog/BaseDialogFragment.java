package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.Collection;
import java.util.List;

import app.data.ScreenViewLogger;

import ob.c0_2;

import s2.a1_2;
import s2.i0_2;

/**
 * Shows a DialogData-driven dialog, records which control was clicked, and publishes it under the
 * dialog key when it is dismissed.
 */
public abstract class BaseDialogFragment extends s2.v_2 implements DialogInterface.OnClickListener {
    public static final int DEFAULT_VALUE;
    /**
     * Stays Other unless a click replaces it, so dismissing by back or outside tap reports Other.
     */
    public DialogAction selectedAction = Other.INSTANCE;

    static {
        DEFAULT_VALUE = 0;
    }

    public void onDialogCreated(Dialog dialog, Bundle savedInstanceState) {
    }

    public Bundle createResultBundle(DialogAction action) {
        return k0();
    }

    public final void showDialog(a1_2 fragmentManager, LifecycleOwner lifecycleOwner, String key) {
        Dialog dialog = C1;
        boolean showing;
        if (dialog != null) {
            showing = dialog.isShowing();
        } else {
            showing = false;
        }
        // A dialog that is already visible is not shown a second time.
        if (showing && !l) {
            return;
        }
        // An already-added fragment is logged and dismissed rather than added again.
        if (I()) {
            Throwable error = new IllegalStateException(i.o_2.y("Dialog ", key, " tries to show but already added"));
            Log.d("halo_base_ui", error.toString(), error);
            q0();
            return;
        }
        Bundle arguments = k0();
        // The key has to be stored before the arguments are set, because getDialogKey reads it
        // later and throws if it is missing.
        arguments.putString("baseDialogDialogKey", key);
        o0(arguments);
        f0.d_2.S(c0_2.q(lifecycleOwner), null, 0,
                new ShowDialogCoroutine(lifecycleOwner, this, fragmentManager, key, null), 3);
    }

    @Override
    public void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
        if (getDialogData().shouldLogScreenView) {
            ScreenViewLogger.INSTANCE.logScreenView(getDialogKey(), this);
        }
    }

    @Override
    public void Y() {
        X0 = true;
        // Non-cancelable dialogs block both outside touches and back cancellation on the dialog
        // and on the fragment.
        if (!getDialogData().cancelable) {
            Dialog dialog = C1;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
            x1 = false;
            Dialog currentDialog = C1;
            if (currentDialog != null) {
                currentDialog.setCancelable(false);
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // -1, -2 and -3 are the standard DialogInterface button ids; any other value is a list
        // index.
        selectedAction = which != -3
                ? which != -2 ? which != -1 ? new ItemSelected(which) : Positive.INSTANCE : Negative.INSTANCE
                : Neutral.INSTANCE;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogAction action = selectedAction;
        // The subclass bundle is built first; the action is put afterward and overwrites any
        // "baseDialogAction" entry the subclass set.
        Bundle result = createResultBundle(action);
        result.putParcelable("baseDialogAction", action);
        aa.w_2.L(result, this, getDialogKey());
    }

    @Override
    public final void q0() {
        try {
            r0(false, false);
        } catch (Throwable error) {
            aa.y_2.l(error);
        }
    }

    @Override
    public final Dialog s0(Bundle savedInstanceState) {
        Dialog dialog = createDialog(j0());
        f0.d_2.S(c0_2.q(this), null, 0, new DialogSetupCoroutine(this, dialog, savedInstanceState, null), 3);
        return dialog;
    }

    public Dialog createDialog(i0_2 activity) {
        return buildDialogBuilder(activity).l();
    }

    public final String getDialogKey() {
        Object value = k0().get("baseDialogDialogKey");
        String key = (String) (!(value instanceof String) ? null : value);
        if (key == null) {
            throw new IllegalArgumentException("Bundle.getValue(baseDialogDialogKey) returned null");
        }
        return key;
    }

    public nc.b_2 buildDialogBuilder(i0_2 activity) {
        nc.b_2 builder = new nc.b_2(activity);
        DialogData data = getDialogData();
        View view = createCustomView(activity);
        if (view != null) {
            builder.I(view);
        }
        String title = data.title;
        if (title != null) {
            builder.H(title);
        }
        String message = data.message;
        if (message != null) {
            builder.D(message);
        }
        String positiveButton = data.positiveButton;
        if (positiveButton != null) {
            builder.F(positiveButton, this);
        }
        String negativeButton = data.negativeButton;
        if (negativeButton != null) {
            builder.E(negativeButton, this);
        }
        String neutralButton = data.neutralButton;
        if (neutralButton != null) {
            n.i_2 params = (n.i_2) builder.c;
            params.k = neutralButton;
            params.l = this;
        }
        List items = data.items;
        if (items != null) {
            // The items are expected to be strings, because toArray into a String[] fails on other
            // element types.
            CharSequence[] itemTexts = (CharSequence[]) ((Collection) items).toArray(new String[0]);
            n.i_2 params = (n.i_2) builder.c;
            params.n = itemTexts;
            params.p = this;
        }
        return builder;
    }

    public View createCustomView(i0_2 activity) {
        Number viewId = getDialogData().viewId;
        View view = null;
        if (viewId != null) {
            int layoutId = viewId.intValue();
            // The view is inflated without a parent, since the dialog attaches it itself.
            view = activity.getLayoutInflater().inflate(layoutId, null);
        }
        return view;
    }

    public abstract DialogData getDialogData();
}
