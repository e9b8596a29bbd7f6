/*
 * Handles values from the view model's dismissFlow: each Boolean gets a fresh instance carrying
 * it, which runs at once and dismisses the owning fragment's dialog when the value is true.
 */
package app.dialog;

import kotlin.coroutines.Continuation;
import common.CommonUtils;
import continuations.LambdaContinuation;
import controller.DialogController;
import controller.DialogHandle;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import function.BinaryFunction;

public final class DialogDismissContinuation extends LambdaContinuation implements BinaryFunction {
    public boolean dismissRequested;
    public final BaseDialogFragment2 fragment;

    public DialogDismissContinuation(BaseDialogFragment2 baseDialogFragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = baseDialogFragment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // The instance that receives the value is not reused; create copies the fragment into a
        // new instance that holds the flag.
        DialogDismissContinuation dialogDismissContinuation = (DialogDismissContinuation) create(booleanValue, continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously with Unit as its resume value, and Unit is returned.
        dialogDismissContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialogDismissContinuation dialogDismissContinuation = new DialogDismissContinuation(this.fragment, continuation);
        dialogDismissContinuation.dismissRequested = ((Boolean) obj).booleanValue();
        return dialogDismissContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked with throwOnFailure before any dismissal, so a failure
        // result is thrown here.
        CommonUtils.throwOnFailure(obj);
        // A false value does nothing. A true value reaches the fragment's dismiss through the
        // controller and handle that getAdActivity builds, skipping any null along the way.
        if (this.dismissRequested) {
            DialogController dialogController = this.fragment.getAdActivity();
            if (dialogController != null) {
                DialogHandle handle = dialogController.getHandle();
                if (handle != null) {
                    handle.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
