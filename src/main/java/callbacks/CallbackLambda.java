/*
 * Reacts to a dialog's answer: only the negative outcome runs the stored action, and every answer
 * yields Unit.
 */
package callbacks;

import app.dialog.Negative;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dialog answer callback: runs the action when the dialog's negative (skip) button was pressed. */
public final class CallbackLambda implements ng.p_2 {
    public final Function0 action;
    public final int kind;

    public CallbackLambda(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object n(Object dialogAction, Object bundle) {
        // Comparing from the singleton side means a null answer gives false instead of throwing.
        if (Negative.INSTANCE.equals(dialogAction)) {
            action.invoke();
        }
        // Positive, neutral, other and item-selected answers fall through with no effect.
        return Unit.INSTANCE;
    }
}
