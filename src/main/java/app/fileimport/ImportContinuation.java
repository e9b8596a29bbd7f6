/*
 * Holds the saved state of a suspended FileImporter.importFile call, with the L$ fields and label
 * keeping its progress between resumptions. invokeSuspend stores the resumed value, sets the sign
 * bit of label and re-enters importFile with this object. It passes the suspension marker back
 * unchanged and wraps any other outcome in ImportResult.
 */
package app.fileimport;

import core.ImportResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import continuation.SuspendLambda;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public final class ImportContinuation extends SuspendLambda {
   public FileImporter L$0;
   public File L$1;
   public String L$2;
   public Map L$3;
   public Iterator L$4;
   public Map L$5;
   public Object L$6;
   public Object result;
   public int label;
   public final FileImporter this$0;

   public ImportContinuation(FileImporter importer, Continuation completion) {
      super(completion);
      this.this$0 = importer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.importFile((File)null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ImportResult(outcome);
   }
}
