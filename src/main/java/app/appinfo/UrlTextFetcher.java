/*
 * Downloads the text at a URL as a suspend lambda of two arguments. Every entry point ends in
 * invokeSuspend, which opens the stream, reads all bytes, closes the stream and decodes them as
 * UTF-8. All of this runs on the calling thread, and invokeSuspend never returns the suspension
 * marker. Failures, checked ones included, propagate unchanged.
 */
package app.appinfo;

import common.CommonUtils;
import common.Intrinsics;

import kotlin.Unit;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambdaArity;

import functions.SuspendBinaryFunction;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UrlTextFetcher extends SuspendLambdaArity implements SuspendBinaryFunction {
    public final String url;

    public UrlTextFetcher(String str, Continuation continuation) {
        super(2, continuation);
        this.url = str;
    }

    /**
     * For a caller that is already off the main thread: reads the text at once.
     */
    public UrlTextFetcher(String str) {
        this(str, null);
    }

    /**
     * Reads the text at once, blocking the calling thread.
     */
    public final String invoke() {
        return (String) invokeSuspend(Unit.INSTANCE);
    }

    @Override // functions.SuspendBinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once; create does
        // not use the scope argument.
        return ((UrlTextFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.SuspendLambdaArity
    public final Continuation create(Object obj, Continuation continuation) {
        return new UrlTextFetcher(this.url, continuation);
    }

    @Override // suspending.SuspendLambdaArity
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineIntrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
            // CommonUtils.throwOnFailure checks the resume value before any network work starts.
            CommonUtils.throwOnFailure(obj);
            URL url = new URL(this.url);
            Charset charset = Charsets.UTF_8;
            InputStream inputStreamOpenStream = url.openStream();
            byte[] bArrReadAllBytes;
            try {
                Intrinsics.checkNotNull(inputStreamOpenStream);
                bArrReadAllBytes = CommonUtils.readAllBytes(inputStreamOpenStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(inputStreamOpenStream, th);
                }
            }
            // On success the stream is closed with no cause, so an error from close is thrown.
            CloseableKt.closeFinally(inputStreamOpenStream, null);
            // The bytes are always decoded as UTF-8, whatever charset the source declares.
            return new String(bArrReadAllBytes, charset);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
