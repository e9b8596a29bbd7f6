/*
 * Runs one archive import inside a coroutine: the map entry's value is used as an ArchiveStore,
 * the file is read through it, and an empty result is turned into an error.
 */
package app.fileimport;

import common.CommonUtils;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import continuation.ArityLambda;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ImportEntryTask extends ArityLambda implements Function2<Object, Object, Object> {
   public final Map.Entry entry;
   public final File file;

   public ImportEntryTask(Map.Entry entry, File file, Continuation completion) {
      super(2, completion);
      this.entry = entry;
      this.file = file;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ImportEntryTask(this.entry, this.file, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke builds a fresh task from the same entry and file and runs it at once with Unit
      // as the resumed value.
      return ((ImportEntryTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object entry) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CommonUtils.throwOnFailure(entry);
      entry = ((ArchiveStore)this.entry.getValue()).read(this.file);
      // A read that yields no entries counts as a failure, so callers never receive an empty list
      // as a success.
      if (!((Collection)entry).isEmpty()) {
         return entry;
      } else {
         throw new IllegalArgumentException("No data imported".toString());
      }
   }
}
