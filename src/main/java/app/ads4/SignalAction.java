/*
 * Resumes a cancellable coroutine continuation with Unit when invoked, turning a no-argument
 * completion callback into a coroutine resume. Kind 0 resumes without any check. Any other kind
 * first checks isActive and does nothing once the continuation is no longer active, for example
 * after cancellation or an earlier resume.
 */
package app.ads4;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import app.functions.AdCompletion;
import app.lambda.LambdaBase;
import kotlin.Unit;

public final class SignalAction extends LambdaBase implements AdCompletion {
    public final int kind;
    public final CancellableContinuation target;

    public SignalAction(CancellableContinuationImpl resumable, int i) {
        super(0);
        this.kind = i;
        this.target = resumable;
    }

    public final void signal() {
        int i = this.kind;
        CancellableContinuation target = this.target;
        switch (i) {
            case 0:
                target.resumeWith(Unit.INSTANCE);
                return;
            default:
                if (target.isActive()) {
                    target.resumeWith(Unit.INSTANCE);
                    return;
                }
                return;
        }
    }

    /**
     * Always returns Unit; both branches call signal, which reads kind itself.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                signal();
                break;
            default:
                signal();
                break;
        }
        return Unit.INSTANCE;
    }
}
