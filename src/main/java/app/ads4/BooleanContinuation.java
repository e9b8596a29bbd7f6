/*
 * Adapts a one-argument callback to a cancellable coroutine continuation: invoking it resumes the
 * stored continuation with the callback's value. For callbackId 0 to 3 the argument must be a
 * Boolean, which is unboxed and passed to emit. Any other id expects an ImportResult, whose value
 * is rewrapped in a new ImportResult before the continuation resumes. Every path resumes the same
 * continuation, and a coroutine continuation can be resumed only once.
 */
package app.ads4;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import app.functions.UnaryFunction;
import app.lambda.LambdaBase;
import core.ImportResult;
import kotlin.Unit;

public final class BooleanContinuation extends LambdaBase implements UnaryFunction {
    public final int callbackId;
    public final CancellableContinuation continuation;

    /**
     * The id decides how invoke reads its argument.
     */
    public BooleanContinuation(CancellableContinuationImpl resumable, int i) {
        super(1);
        this.callbackId = i;
        this.continuation = resumable;
    }

    public final void emit(boolean z) {
        int i = this.callbackId;
        Continuation continuation = this.continuation;
        switch (i) {
            case 0:
                continuation.resumeWith(z);
                return;
            case 1:
                continuation.resumeWith(z);
                return;
            case 2:
                continuation.resumeWith(z);
                return;
            default:
                continuation.resumeWith(z);
                return;
        }
    }

    /**
     * Always returns Unit; an argument of the wrong type for the id throws ClassCastException, and
     * a null Boolean throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                emit(((Boolean) obj).booleanValue());
                break;
            case 1:
                emit(((Boolean) obj).booleanValue());
                break;
            case 2:
                emit(((Boolean) obj).booleanValue());
                break;
            case 3:
                emit(((Boolean) obj).booleanValue());
                break;
            default:
                Object value = ((ImportResult) obj).value;
                ImportResult importResult = new ImportResult(value);
                this.continuation.resumeWith(importResult);
                break;
        }
        return Unit.INSTANCE;
    }
}
