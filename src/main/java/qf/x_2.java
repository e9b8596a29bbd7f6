package qf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

import imaging.ImageTarget;

/**
 * Loads images from files and hands them to an ImageTarget; runs on the threads of the shared
 * {@link Picasso} loader.
 */
public final class x_2 {
    private static x_2 instance;

    private final Picasso picasso = Picasso.get();

    private x_2() {
    }

    /** The shared loader. */
    public static synchronized x_2 d() {
        if (instance == null) {
            instance = new x_2();
        }
        return instance;
    }

    /** A request that loads the given file. */
    public Request e(File file) {
        return new Request(this, file);
    }

    /** One image file to load. */
    public static final class Request {
        private final x_2 loader;
        private final File file;

        Request(x_2 loader, File file) {
            this.loader = loader;
            this.file = file;
        }

        /** Decodes the file in the background, then delivers the bitmap, or the failure, to target. */
        public void d(ImageTarget target) {
            loader.picasso.executor.execute(() -> {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                loader.picasso.mainHandler.post(() -> {
                    if (bitmap != null) {
                        target.onBitmapLoaded(bitmap);
                    } else {
                        target.onLoadFailed(new IOException("Cannot decode " + file), null);
                    }
                });
            });
        }
    }
}
