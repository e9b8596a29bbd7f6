/*
 * Makes sure each listed path exists as a file, creating empty files for missing ones. It then
 * deletes every direct child of the manager's base directory that is not among those files. The
 * result is always Unit: per-path errors only drop that path from the keep set, and deletion is
 * skipped when no base directory is available. create copies the manager and path list into a
 * fresh instance with the scope in L$0, and invoke runs invokeSuspend once.
 */
package app.media;

import collections.CollectionUtils;

import common.CommonUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Result.Failure;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class StaleFileCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> $paths;
    public final MediaFileManager store;
    public Object L$0;

    public StaleFileCleaner(MediaFileManager manager, List<String> list, Continuation continuation) {
        super(2, continuation);
        this.$paths = list;
        this.store = manager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StaleFileCleaner) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StaleFileCleaner staleFileCleaner = new StaleFileCleaner(this.store, this.$paths, continuation);
        staleFileCleaner.L$0 = obj;
        return staleFileCleaner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Collection<File> keptFiles = new ArrayList<>();
        Iterator<String> iterator = this.$paths.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            Object created;
            try {
                File file = new File(path);
                created = file;
                // every path to keep must exist on disk
                if (!file.exists() && !file.createNewFile()) {
                    throw new IllegalStateException("File does not exists".toString());
                }
            } catch (Throwable th2) {
                // Any error for one path, whether from creating the file or from the throw above,
                // becomes a failure instead of stopping the loop.
                created = CommonUtils.createFailure(th2);
            }
            // A failed path is skipped, so it gives no protection from deletion below.
            File file = created instanceof Failure ? null : (File) created;
            if (file != null) {
                keptFiles.add(file);
            }
        }
        // Matching is by File.equals, which compares path strings: a kept path "d/a.jpg" matches
        // the child that listFiles returns for base "d", but a relative or differently spelled
        // path does not, and that file gets deleted.
        Set keepFiles = CollectionUtils.toSet(keptFiles);
        Serializable baseDirectory = this.store.getBaseDirectory();
        // A failure from getBaseDirectory leaves str null, which skips all deletion.
        String str = (String) (baseDirectory instanceof Failure ? null : baseDirectory);
        if (str != null) {
            // delete everything in the base directory that is not kept
            File[] files = new File(str).listFiles();
            // listFiles returns null when the base path is not a directory or cannot be read.
            if (files != null) {
                for (File file : files) {
                    if (!keepFiles.contains(file)) {
                        // The boolean result is ignored, and File.delete does not remove a
                        // non-empty subdirectory.
                        file.delete();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
