/*
 * Continuation state for CrashLogger.awaitResult. On resume it stores the incoming value, sets the
 * top bit of label and calls awaitResult again with this object. A finished value comes back
 * wrapped in an ImportResult, while the suspension marker passes through unchanged.
 */
package app.imageload;

import core.ImportResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import helpers.CrashLogger;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Continuation state for CrashLogger.awaitResult; wraps a finished value in an ImportResult.
 */
public final class SuspendResultWrapper extends SuspendLambda {

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object awaited = CrashLogger.awaitResult(null, this);
        if (awaited == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaited;
        }
        return new ImportResult(awaited);
    }

    protected SuspendResultWrapper() {
        super(null);
    }
}
