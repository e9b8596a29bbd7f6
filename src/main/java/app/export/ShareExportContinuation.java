/*
 * Carries TrackExporter.exportForShare's state across suspensions. On resume it records the
 * result, sets the label's top bit and calls exportForShare again with this object, wrapping a
 * finished value in ImportResult.
 */
package app.export;

import core.ImportResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class ShareExportContinuation extends ContinuationImpl {
    /**
     * Z$0, L$0 and L$1 are slots that keep a value, a collection and an iterator alive between
     * suspensions. They are not read here.
     */
    public Object Z$0;
    public Collection L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final app.export.TrackExporter this$0;

    public ShareExportContinuation(app.export.TrackExporter trackExporter, Continuation continuation) {
        super(continuation);
        this.this$0 = trackExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objExportForShare = this.this$0.exportForShare(null, 0, this);
        return objExportForShare == CoroutineSingletons.COROUTINE_SUSPENDED ? objExportForShare : new ImportResult(objExportForShare);
    }
}
