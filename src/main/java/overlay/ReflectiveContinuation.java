/*
 * Holds the suspended state of ShareController.showShareDialog: three saved object slots, a
 * boolean flag and the resume label. On resume it records the incoming value, sets the top bit of
 * label and re-enters showShareDialog with this frame, returning its result unwrapped.
 */
package overlay;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveContinuation extends ContinuationImpl {
    public final ShareController processor;
    public Object value;
    public Object first;
    public Object second;
    public boolean flag;
    public Object third;
    public int label;

    public ReflectiveContinuation(ShareController shareController, Continuation continuation) {
        super(continuation);
        this.processor = shareController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.showShareDialog(null, null, false, this);
    }
}
