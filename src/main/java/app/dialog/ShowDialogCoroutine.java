/*
 * Adapts the restore block of the show step to a coroutine body. The block, holding the owner,
 * dialog, fragment manager and key, is built once in the constructor. Each invoke runs it in the
 * given scope.
 */
package app.dialog;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine of BaseDialogFragment.showDialog: shows the dialog under its key once the owner
 * is at least STARTED. The work is the restore block of FragmentRestoreSuspend.kt.
 */
public final class ShowDialogCoroutine implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final Function2 block;

    public ShowDialogCoroutine(LifecycleOwner owner, BaseDialogFragment dialog, FragmentManager fragmentManager, String key, Continuation completion) {
        // Built eagerly, so every invoke shows the same dialog under the same key.
        this.block = FragmentRestoreSuspendKt.restore(owner, dialog, fragmentManager, key);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return this.block.invoke(scope, continuation);
    }
}
