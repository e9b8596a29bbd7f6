/*
 * Holds TrackExporter.loadFile's suspended state between resumptions. On resume it stores the
 * result, flags the label and re-enters loadFile with itself as the continuation, wrapping any
 * completed value in ImportResult.
 */
package app.export;

import core.ImportResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveFileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final app.export.TrackExporter this$0;

    public SaveFileContinuation(app.export.TrackExporter trackExporter, Continuation continuation) {
        super(continuation);
        this.this$0 = trackExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the label as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object objLoadFile = this.this$0.loadFile(null, this);
        // The suspension marker passes through unwrapped, so the caller keeps waiting.
        return objLoadFile == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadFile : new ImportResult(objLoadFile);
    }
}
