/*
 * Packs a list of files into one new ZIP archive and returns a Result holding the archive's path,
 * or a failure if anything throws. The archive file comes from the manager's createOutputFile,
 * named from the current UTC instant with extension "zip". Each input file becomes one entry named
 * after its bare file name, and its bytes are copied through buffered streams. create copies the
 * manager and list into a fresh instance with the scope in L$0, and invoke runs invokeSuspend
 * once.
 */
package app.media;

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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlinx.coroutines.CoroutineScope;

public final class FilesZipper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<File> $files;
    public final MediaFileManager store;
    public Object L$0;

    public FilesZipper(MediaFileManager manager, List<File> list, Continuation continuation) {
        super(2, continuation);
        this.store = manager;
        this.$files = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilesZipper) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilesZipper zipper = new FilesZipper(this.store, this.$files, continuation);
        zipper.L$0 = obj;
        return zipper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MediaFileManager manager = this.store;
        List<File> files = this.$files;
        Object zipResult;
        try {
            Instant instantInstant = Clock.systemUTC().instant();
            RuntimeChecks.checkNotNullExpressionValue(instantInstant, "instant(...)");
            Serializable outputFile = manager.createOutputFile(new kotlinx.datetime.Instant(instantInstant), "zip");
            // A failure value from createOutputFile is checked here, before the cast below treats
            // the value as a File.
            CommonUtils.throwOnFailure(outputFile);
            File zipFile = (File) outputFile;
            // The path is set as the result before any bytes are written; an exception later in
            // the try replaces it with a failure.
            zipResult = zipFile.getPath();
            FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
            // A FileOutputStream is never a BufferedOutputStream, so this always wraps it in an
            // 8192-byte buffer.
            BufferedOutputStream bufferedOutputStream = (Object) fileOutputStream instanceof BufferedOutputStream
                    ? (BufferedOutputStream) (Object) fileOutputStream
                    : new BufferedOutputStream(fileOutputStream, 8192);
            ZipOutputStream zip = new ZipOutputStream(bufferedOutputStream);
            try {
                Iterator<File> iterator = files.iterator();
                while (iterator.hasNext()) {
                    File file = iterator.next();
                    String name = file.getName();
                    // Only the last path component names the entry, so two input files with the
                    // same name in different folders make putNextEntry throw ZipException for a
                    // duplicate entry, failing the whole archive.
                    zip.putNextEntry(new ZipEntry(name));
                    FileInputStream fileInputStream = new FileInputStream(file);
                    BufferedInputStream input = (Object) fileInputStream instanceof BufferedInputStream
                            ? (BufferedInputStream) (Object) fileInputStream
                            : new BufferedInputStream(fileInputStream, 8192);
                    try {
                        CommonUtils.copy(input, zip);
                    } catch (Throwable th5) {
                        CloseableKt.closeFinally(input, th5);
                        throw th5;
                    }
                    // Each input stream is closed before its entry is closed, so only one source
                    // file is open at a time.
                    CloseableKt.closeFinally(input, null);
                    zip.closeEntry();
                }
            } catch (Throwable th7) {
                // On any error, the zip (and through it the buffered file stream) is closed with
                // that exception attached before it is rethrown to the outer catch.
                CloseableKt.closeFinally(zip, th7);
                throw th7;
            }
            // Closing the ZipOutputStream writes the archive's central directory and flushes both
            // buffers; without it the file is not a readable ZIP.
            CloseableKt.closeFinally(zip, null);
        } catch (Throwable th9) {
            zipResult = CommonUtils.createFailure(th9);
        }
        return new Result(zipResult);
    }
}
