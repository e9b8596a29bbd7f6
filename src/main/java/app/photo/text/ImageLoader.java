/*
 * Decodes an image file into a mutable RGB_565 bitmap inside a coroutine and straightens it from
 * the EXIF Orientation tag, with the turn done by PhotoTextProcessor.rotateBitmap. invoke builds a
 * fresh copy through create and runs it with Unit.
 */
package app.photo.text;

import app.exif.ExifReader;
import kotlin.Unit;
import common.CommonUtils;
import common.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.functions.Function2;
import coroutines.internal.SuspendFunction;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class ImageLoader extends SuspendFunction implements Function2 {
  public final File file;
  public final PhotoTextProcessor owner;

  public ImageLoader(
      final PhotoTextProcessor owner,
      final File file,
      final Continuation continuation) {
    super(2, continuation);
    this.file = file;
    this.owner = owner;
  }

  @Override
  public final Object invoke(final Object instance, final Object callback) {
    ImageLoader loader =
        (ImageLoader) this.create((CoroutineScope)instance,
            (Continuation)callback);
    return loader.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(final Object requireCondition,
      final Continuation continuation) {
    return (Continuation) (new ImageLoader(this.owner, this.file,
        continuation));
  }

  @Override
  public final Object invokeSuspend(final Object arg) {
    Object condition = CoroutineSingletons.COROUTINE_SUSPENDED;
    CommonUtils.throwOnFailure(arg);
    String path = this.file.getPath();
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inMutable = true;
    // RGB_565 stores two bytes per pixel and keeps no alpha.
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
    int orientation = (new ExifReader(path)).getAttributeInt(0,
        "Orientation");

    float rotation;
    // Per the EXIF standard, 3, 6 and 8 are 180, 90 and 270 degree turns; 4, 5, 7 and every other
    // value return the bitmap as decoded.
    switch (orientation) {
      case 3:
        // decodeFile returns null for an unreadable file; only the rotated cases reject that,
        // while the default case returns null.
        Intrinsics.checkNotNull(bitmap);
        rotation = 180.0F;
        break;
      case 4:
      case 5:
      case 7:
      default:
        return bitmap;
      case 6:
        Intrinsics.checkNotNull(bitmap);
        rotation = 90.0F;
        break;
      case 8:
        Intrinsics.checkNotNull(bitmap);
        rotation = 270.0F;
    }

    bitmap = owner.rotateBitmap(bitmap, rotation);
    return bitmap;
  }

}
