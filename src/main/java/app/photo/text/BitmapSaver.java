/*
 * Writes a bitmap to a file as JPEG inside a coroutine and yields the Boolean from
 * Bitmap.compress. invoke makes a fresh copy through create and runs it at once with Unit, so each
 * run has its own instance; the scope passed to create is not kept.
 */
package app.photo.text;

import kotlin.io.CloseableKt;
import kotlin.Unit;
import common.CommonUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.functions.Function2;
import coroutines.internal.SuspendFunction;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapSaver extends SuspendFunction implements
    Function2 {
  public final File file;
  public final Bitmap bitmap;
  public final double quality;

  public BitmapSaver(final double quality,
              final Bitmap bitmap,
              final File file,
              final Continuation continuation) {

    super(2, continuation);
    this.file = file;
    this.bitmap = bitmap;
    this.quality = quality;
  }

  @Override
  public final Object invoke(final Object instance, final Object callback) {
    BitmapSaver line = (BitmapSaver) this.create((CoroutineScope)
        instance, (Continuation)callback);
    return line.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(final Object requireCondition,
      final Continuation continuation) {

    return (Continuation) (new BitmapSaver(quality, bitmap, file, continuation));
  }

  @Override
  public final Object invokeSuspend(final Object instance) {
    try {
      Object condition = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The incoming result goes through CommonUtils.throwOnFailure before the file is opened.
      CommonUtils.throwOnFailure(instance);
      FileOutputStream stream = new FileOutputStream(file);
      Boolean flag;
      try {
        // Quality is a fraction scaled and truncated: 0.85 gives 85, 0.999 gives 99.
        flag = this.bitmap.compress(Bitmap.CompressFormat.JPEG,
            (int) (this.quality * 100.0), stream);
      } catch (Throwable ex) {
        try {
          throw ex;
        } finally {
          // On a compress failure the stream is still closed, with the failure passed along,
          // before it propagates.
          CloseableKt.closeFinally(stream, ex);
        }
      }
      CloseableKt.closeFinally(stream, null);
      return flag;
    } catch (Throwable thrown) {
      // Rethrows checked exceptions, such as FileNotFoundException from the stream constructor,
      // without wrapping them.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
