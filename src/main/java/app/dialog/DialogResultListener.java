/*
 * Turns a dialog result bundle into a typed call: it pulls out the clicked action and the extra
 * arguments and invokes the callback with both.
 */
package app.dialog;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fragment result listener of a dialog: reads the clicked action from the result and hands it on
 * with the arguments the dialog was shown with ("additionalArgs", empty when it had none).
 */
public final class DialogResultListener implements Function2<Object, Object, Object> {
    public final Function2 callback;
    public final int variant;

    public DialogResultListener(Function2 callback, int variant) {
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        Object value = bundle.get("baseDialogAction");
        DialogAction action = value instanceof DialogAction ? (DialogAction) value : null;
        // A missing action, or one of another type, throws instead of calling back.
        if (action == null) {
            throw new IllegalArgumentException("Bundle.getValue(baseDialogAction) returned null");
        }
        Object args = bundle.get("additionalArgs");
        // An empty Bundle replaces missing or non-Bundle extras, so the callback never receives
        // null.
        callback.invoke(action, args instanceof Bundle ? (Bundle) args : new Bundle());
        return Unit.INSTANCE;
    }
}
