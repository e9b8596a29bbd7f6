/*
 * Adapts the restore block to a coroutine body. The block is built once, from the fragment, dialog
 * and saved state, when this object is created. Every invoke runs that same block in the given
 * scope.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine of BaseDialogFragment.onCreateDialog: hands the new dialog to onDialogCreated
 * once the fragment is at least STARTED. The work is the restore block of DialogRestoreSuspend.kt.
 */
public final class DialogSetupCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final Function2 block;

    public DialogSetupCoroutine(BaseDialogFragment fragment, Dialog dialog, Bundle savedInstanceState, Continuation completion) {
        // Built eagerly, so the captured dialog and state are those of the constructor call.
        this.block = DialogRestoreSuspendKt.restore(fragment, dialog, savedInstanceState);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return this.block.invoke(scope, continuation);
    }
}
