/*
 * Launches the system image-capture activity so it writes a photo to a given Uri. A supplier
 * decides whether the front camera is requested. The result is true only when the activity reports
 * RESULT_OK. The Uri is the launch input, and the caller reads the picture from that Uri rather
 * than from the returned Intent.
 */
package app.preview.export;

import common.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import app.dispatch.ComponentFactory;
import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import kotlin.jvm.functions.Function0;

public final class TakePictureContract extends ActivityResultContract {

  /**
   * Called on every createIntent to get a Boolean: true asks for the front camera, false for the
   * default.
   */
  public final Function0 cameraFacing;

  public TakePictureContract(ComponentFactory componentFactory) {
    this.cameraFacing = componentFactory;
  }

  @Override
  public final Intent createIntent(Context context, Object obj) {
    Uri uri = (Uri) obj;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(uri, "input");
    // "output" is the MediaStore output extra, telling the camera app where to store the full-size
    // image.
    Intent flags = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri);
    Intrinsics.checkNotNullExpressionValue(flags, "Intent(MediaStore.ACTION\u2026tore.EXTRA_OUTPUT, input)");
    // true maps to 1 and false to 0.
    int intValue = ((Boolean) this.cameraFacing.invoke()).booleanValue() ? 1 : 0;
    // The same choice is sent as three extras, two as the int 0 or 1 and one as a boolean.
    Intent intent = flags.putExtra("android.intent.extras.CAMERA_FACING", intValue).putExtra("android.intent.extras.LENS_FACING_FRONT", intValue).putExtra("android.intent.extra.USE_FRONT_CAMERA", intValue != 0);
    Intrinsics.checkNotNull(intent);
    return intent;
  }

  @Override
  public final SynchronousResult getSynchronousResult(Context context, Object obj) {
    Uri uri = (Uri) obj;
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(uri, "input");
    // Returning null means there is never an immediate result, so every launch opens the activity.
    return null;
  }

  @Override
  public final Object parseResult(int i, Intent intent) {
    // -1 is Activity.RESULT_OK. Any other code, including a cancel, gives false, and the returned
    // Intent is ignored.
    return Boolean.valueOf(i == -1);
  }

}
