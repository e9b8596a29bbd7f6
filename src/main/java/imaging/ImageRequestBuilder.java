/*
 * Plain mutable options read by ImageRequestCreator.into; resize returns this so calls can chain,
 * and centerCrop is set directly.
 */
package imaging;

/** The size and crop of an image request; 0 sizes keep the image's own size. */
public final class ImageRequestBuilder {
    public int targetWidth;
    public int targetHeight;
    /**
     * When this is true, into asks Picasso to crop to the target size, keeping the part at
     * centerCropGravity.
     */
    public boolean centerCrop;
    /** Gravity of the part that centerCrop keeps, Gravity.CENTER (17) for the middle. */
    public int centerCropGravity = 17;

    /** Resizes the loaded image to width x height pixels; Picasso checks the values when it loads. */
    public ImageRequestBuilder resize(int width, int height) {
        this.targetWidth = width;
        this.targetHeight = height;
        return this;
    }
}
