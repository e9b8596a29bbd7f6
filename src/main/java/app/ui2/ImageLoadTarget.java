/*
 * Image-loading target that puts the loaded bitmap, or the error drawable, into an ImageView and
 * then clears the view's tag. Each of the three variant cases performs the same steps.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import imaging.ImageTarget;

public final class ImageLoadTarget implements ImageTarget {
    /**
     * Picks a case in the switch statements; any value other than 0 or 1 falls to the default
     * case.
     */
    public final int variant;
    public final ImageView imageView;

    public ImageLoadTarget(ImageView imageView, int variant) {
        this.variant = variant;
        this.imageView = imageView;
    }

    @Override
    public final void onBitmapLoaded(Bitmap resource) {
        int variant = this.variant;
        ImageView imageView = this.imageView;
        switch (variant) {
            case 0:
                if (resource != null && resource.getByteCount() > 140000000) {
                    // The factor is applied to both width and height, so the byte count shrinks by
                    // its square. For example, 14000x5000 at 4 bytes per pixel is 2.8E8 bytes,
                    // which gives a factor of 0.5 and a 7000x2500 bitmap of 7E7 bytes.
                    double byteCount = 1.4E8d / ((double) resource.getByteCount());
                    resource = Bitmap.createScaledBitmap(resource, (int) (((double) resource.getWidth()) * byteCount), (int) (((double) resource.getHeight()) * byteCount), true);
                }
                imageView.setImageBitmap(resource);
                // The tag is cleared only after the image is set.
                imageView.setTag(null);
                return;
            case 1:
                if (resource != null && resource.getByteCount() > 140000000) {
                    double byteCount = 1.4E8d / ((double) resource.getByteCount());
                    resource = Bitmap.createScaledBitmap(resource, (int) (((double) resource.getWidth()) * byteCount), (int) (((double) resource.getHeight()) * byteCount), true);
                }
                imageView.setImageBitmap(resource);
                imageView.setTag(null);
                return;
            default:
                if (resource != null && resource.getByteCount() > 140000000) {
                    double byteCount = 1.4E8d / ((double) resource.getByteCount());
                    resource = Bitmap.createScaledBitmap(resource, (int) (((double) resource.getWidth()) * byteCount), (int) (((double) resource.getHeight()) * byteCount), true);
                }
                imageView.setImageBitmap(resource);
                imageView.setTag(null);
                return;
        }
    }

    @Override
    public final void onLoadCleared() {
    }

    @Override
    public final void onLoadFailed(Exception e8, Drawable errorDrawable) {
        int variant = this.variant;
        ImageView imageView = this.imageView;
        switch (variant) {
            case 0:
                imageView.setImageDrawable(errorDrawable);
                imageView.setTag(null);
                return;
            case 1:
                imageView.setImageDrawable(errorDrawable);
                imageView.setTag(null);
                return;
            default:
                imageView.setImageDrawable(errorDrawable);
                imageView.setTag(null);
                return;
        }
    }
}
