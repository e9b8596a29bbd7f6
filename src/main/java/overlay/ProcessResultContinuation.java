/*
 * Holds the suspended state of ShareController.shareFiles, including the controller, feature list,
 * text and iterator in use. On resume it re-enters shareFiles. Unless that call suspends again,
 * the returned value is wrapped in core.Result before being handed back.
 */
package overlay;

import core.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ProcessResultContinuation extends ContinuationImpl {
    public final ShareController owner;
    /**
     * processor is a slot for a controller reference kept across suspension; owner is the
     * controller that gets resumed.
     */
    public ShareController processor;
    public List features;
    public String text;
    public Iterator iterator;
    public Object value;
    public int label;
    public Object result;


    public ProcessResultContinuation(ShareController shareController, Continuation continuation) {
        super(continuation);
        this.owner = shareController;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        Object shareFiles = this.owner.shareFiles(null, null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspended marker must pass through unwrapped so the caller sees the suspension; only
        // a finished value is boxed.
        if (shareFiles == coroutineSingletons) {
            return coroutineSingletons;
        }
        return new Result(shareFiles);
    }
}
