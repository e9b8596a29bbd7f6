/*
 * Singleton facade over Picasso: getInstance creates the one loader lazily, and loadFile starts a
 * request that ImageRequestCreator configures and runs.
 */
package imaging;

import android.net.Uri;

import com.squareup.picasso.Picasso;

import java.io.File;

/** The app's image loader: Picasso's shared instance, with requests built as ImageRequestCreator. */
public final class ImageLoader {
    private static ImageLoader instance;

    public final Picasso picasso;

    private ImageLoader(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The loader over Picasso's shared instance, made on first use. */
    public static synchronized ImageLoader getInstance() {
        // The method lock stops two concurrent first calls from each creating a loader.
        if (instance == null) {
            instance = new ImageLoader(Picasso.get());
        }
        return instance;
    }

    /** A request for the image in file. */
    public ImageRequestCreator loadFile(File file) {
        return new ImageRequestCreator(this, Uri.fromFile(file), 0);
    }
}
