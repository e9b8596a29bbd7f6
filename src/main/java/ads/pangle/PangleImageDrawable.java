/*
 * Describes a native-ad image by its URI alone. No drawable is supplied, and the scale is fixed at
 * 1.0.
 */
package ads.pangle;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import nativead.ImageSource;

public final class PangleImageDrawable extends ImageSource {
   public final Uri imageUri;

   public PangleImageDrawable(final Uri imageUri) {
      this.imageUri = imageUri;
   }

   @Override
   public final Drawable getDrawable() {
      return null;
   }

   @Override
   public final double getScale() {
      return 1.0;
   }

   @Override
   public final Uri getUri() {
      return this.imageUri;
   }
}
