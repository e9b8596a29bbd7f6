/*
 * Java entry points to kotlin.Result, coroutine scopes and stream copying; each method hands on to
 * the Kotlin or kotlinx library and keeps no state. l and z pair up, so z(l(e)) throws e.
 */
package common;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Result, scope and stream helpers of the Kotlin runtime, called from Java.
 */
public final class y_2 {
    private y_2() {
    }

    /** The failed Result value holding the given exception. */
    public static Object l(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the exception of a failed Result value; a success passes. */
    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A coroutine scope over the given context, with a Job added when it has none. */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Copies the whole input into the output; returns the number of bytes copied. */
    public static long i(InputStream input, OutputStream output) {
        // Copies through an 8192-byte buffer until the input ends; neither stream is closed, so
        // the caller closes both.
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
