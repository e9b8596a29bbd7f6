/*
 * Wraps Picasso's shared instance in a singleton that is created lazily. d() returns the one x_2,
 * e(file) wraps Picasso's request for that file in a Request, and Request.d hands the request to
 * an ImageTarget. Picasso.get() is read once, when the single x_2 is built, so every request goes
 * through the same Picasso loader.
 */
package qf;

import java.io.File;

import imaging.ImageTarget;

/**
 * Loads images from files into an ImageTarget through Picasso's shared loader.
 */
public final class x_2 {
    private static x_2 instance;

    private final com.squareup.picasso.Picasso picasso = com.squareup.picasso.Picasso.get();

    private x_2() {
    }

    /** The shared loader. */
    public static synchronized x_2 d() {
        // The method is synchronized, so two threads racing on the first call can never each build
        // an instance. Later calls return the one that is stored.
        if (instance == null) {
            instance = new x_2();
        }
        return instance;
    }

    /** A request that loads the given file. */
    public Request e(File file) {
        return new Request(picasso.load(file));
    }

    /** One image file to load. */
    public static final class Request {
        private final com.squareup.picasso.RequestCreator request;

        Request(com.squareup.picasso.RequestCreator request) {
            this.request = request;
        }

        /** Decodes the file in the background, then delivers the bitmap, or the failure, to target. */
        public void d(ImageTarget target) {
            // The target receives the result through its own callbacks, so this returns before the
            // image is loaded.
            request.into(target);
        }
    }
}
