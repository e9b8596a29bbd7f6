/*
 * Saves a list of bitmaps as JPEG files and returns them sorted by page index. The storage's temp
 * directory is cleared and recreated, and each bitmap is compressed into its own file there. Any
 * existing key directory is deleted, the temp directory is renamed to the key, and the key
 * directory is listed and sorted. Every failing step throws, and sneakyThrow lets a checked
 * IOException escape without being declared. Unlike the sibling checks, invoke returns the value
 * of invokeSuspend, which is the list of files.
 */
package app.tutorial;

import android.graphics.Bitmap;
import collections.CollectionUtils;
import com.google.android.gms.internal.ads.y01;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.io.FilesKt;
import random.RandomSource;
import common.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendBlock;
import kotlin.io.CloseableKt;

public final class SaveBitmapsJob extends SuspendBlock implements TwoArgFunction {
    /**
     * Each element is cast to Bitmap. An empty list writes no files, and the later listing is then
     * empty, so it throws.
     */
    public final List $bitmaps;
    public final String $key;
    public final TutorialStorage this$0;

    public SaveBitmapsJob(TutorialStorage tutorialStorage, List list, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tutorialStorage;
        this.$bitmaps = list;
        this.$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveBitmapsJob(this.this$0, this.$bitmaps, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveBitmapsJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            CommonUtils.throwOnFailure(obj);
            TutorialStorage storage = this.this$0;
            Object serializable = TutorialStorage.resolveFile(storage, storage.tempDirName);
            CommonUtils.throwOnFailure(serializable);
            File fileResolveFile = (File) serializable;
            // Pages an earlier save left in the temp directory are dropped, so only this save's
            // pages move under the key.
            FilesKt.deleteRecursively(fileResolveFile);
            // The directory was just deleted, so mkdirs normally runs. Only when the directory is
            // still missing and mkdirs fails is IllegalStateException thrown.
            if (!fileResolveFile.exists() && !fileResolveFile.mkdirs()) {
                throw new IllegalStateException("Directory does not exists".toString());
            }
            List list = this.$bitmaps;
            int i = 0;
            for (Object obj2 : list) {
                int i2 = i + 1;
                if (i < 0) {
                    y01.z();
                    throw null;
                }
                String strFormat = new SimpleDateFormat("dd-MM-yyyy_hh-mm-ss", Locale.ROOT).format(new Date());
                // The time-stamp pattern holds its own underscore, so names look like
                // <date>_<time>_<index>_<random>.jpg. The random part is 0 to 9999. Splitting
                // <date>_<time>_3_512.jpg on '_' puts the index 3 at element 2, which is what the
                // sort below reads.
                File file = new File(fileResolveFile.getPath() + File.separator + strFormat + "_" + i + "_" + RandomSource.Default.nextInt(10000) + ".jpg");
                OutputStream outputStreamNewOutputStream = new FileOutputStream(file);
                // A new FileOutputStream is never a BufferedOutputStream, so this always wraps it
                // in an 8192-byte buffer.
                BufferedOutputStream bufferedOutputStream = outputStreamNewOutputStream instanceof BufferedOutputStream ? (BufferedOutputStream) outputStreamNewOutputStream : new BufferedOutputStream(outputStreamNewOutputStream, 8192);
                try {
                    // JPEG at quality 80. A false return from compress throws, and the catch
                    // closes the stream before rethrowing.
                    if (!((Bitmap) obj2).compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(bufferedOutputStream, th);
                    }
                }
                // On success, closing the buffered stream flushes the remaining bytes to the file.
                CloseableKt.closeFinally(bufferedOutputStream, null);
                i = i2;
            }
            String key = this.$key;
            Object serializable2 = TutorialStorage.resolveFile(storage, key);
            CommonUtils.throwOnFailure(serializable2);
            // The key directory of an earlier display is replaced: a rename onto an existing
            // directory fails, and that throws IllegalArgumentException.
            FilesKt.deleteRecursively((File) serializable2);
            // The whole temp directory moves, so the temp path is gone until the next save
            // recreates it.
            if (!fileResolveFile.renameTo((File) serializable2)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            Object serializable3 = TutorialStorage.resolveFile(storage, key);
            CommonUtils.throwOnFailure(serializable3);
            // listFiles returns null if the path is not a readable directory.
            File[] files = ((File) serializable3).listFiles();
            List savedFiles = null;
            if (files != null) {
                // Pages in step order: the index that follows the time stamp in each name.
                Arrays.sort(files, Comparator.comparingInt(file -> Integer.parseInt(file.getName().split("_")[2])));
                List fileList = CollectionUtils.toList(files);
                if (!((Collection) fileList).isEmpty()) {
                    savedFiles = fileList;
                }
            }
            // Both a null listing and an empty one end here with IllegalArgumentException.
            if (savedFiles == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            return savedFiles;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
