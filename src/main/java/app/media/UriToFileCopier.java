/*
 * Copies the content behind a Uri into a newly created local file and returns a Result holding
 * that File, or a failure wrapping whatever was thrown. The target file comes from the manager's
 * createOutputFile, named from the current UTC instant. Its extension argument is the value of
 * RuntimeChecks.getFileName for the Uri, or "unknown" when that is null. The source is read
 * through the manager's ContentResolver, and both streams are buffered and closed in a fixed
 * order. create copies the manager and Uri into a fresh instance with the scope in L$0, and invoke
 * runs invokeSuspend once.
 */
package app.media;

import android.net.Uri;

import common.CommonUtils;
import common.RuntimeChecks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import core.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.jvm.functions.Function2;

import kotlin.io.CloseableKt;

import java.time.Clock;
import java.time.Instant;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;

import kotlinx.coroutines.CoroutineScope;

public final class UriToFileCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $uri;
    public final MediaFileManager store;
    public Object L$0;

    public UriToFileCopier(MediaFileManager manager, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.store = manager;
        this.$uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UriToFileCopier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UriToFileCopier copier = new UriToFileCopier(this.store, this.$uri, continuation);
        copier.L$0 = obj;
        return copier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MediaFileManager manager = this.store;
        Uri uri = this.$uri;
        Object copyResult;
        try {
            Instant instantInstant = Clock.systemUTC().instant();
            RuntimeChecks.checkNotNullExpressionValue(instantInstant, "instant(...)");
            kotlinx.datetime.Instant now = new kotlinx.datetime.Instant(instantInstant);
            String extension = RuntimeChecks.getFileName(uri);
            Serializable outputFile = manager.createOutputFile(now, extension == null ? "unknown" : extension);
            // A failure value from createOutputFile is checked here, before the cast below treats
            // the value as a File.
            CommonUtils.throwOnFailure(outputFile);
            File file = (File) outputFile;
            // The File is set as the result before copying starts; an exception later in the try
            // replaces it with a failure.
            copyResult = file;
            InputStream inputStreamOpenInputStream = manager.context.getContentResolver().openInputStream(uri);
            // A null stream from openInputStream is turned into a failure, as is any exception it
            // throws.
            if (inputStreamOpenInputStream == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // A resolver stream that is already buffered is reused as it is; otherwise it gets an
            // 8192-byte buffer.
            BufferedInputStream input = inputStreamOpenInputStream instanceof BufferedInputStream
                    ? (BufferedInputStream) inputStreamOpenInputStream
                    : new BufferedInputStream(inputStreamOpenInputStream, 8192);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                BufferedOutputStream output = (Object) fileOutputStream instanceof BufferedOutputStream
                        ? (BufferedOutputStream) (Object) fileOutputStream
                        : new BufferedOutputStream(fileOutputStream, 8192);
                try {
                    // The output stream is closed before the input stream. If the copy throws,
                    // output is closed with that exception and it is rethrown, so the outer
                    // handler then closes input the same way.
                    CommonUtils.copy(input, output);
                } catch (Throwable th3) {
                    CloseableKt.closeFinally(output, th3);
                    throw th3;
                }
                CloseableKt.closeFinally(output, null);
            } catch (Throwable th5) {
                CloseableKt.closeFinally(input, th5);
                throw th5;
            }
            CloseableKt.closeFinally(input, null);
        } catch (Throwable th7) {
            copyResult = CommonUtils.createFailure(th7);
        }
        // Every exception above ends up here as a failure value, so the caller always receives a
        // Result and never a thrown exception.
        return new Result(copyResult);
    }
}
