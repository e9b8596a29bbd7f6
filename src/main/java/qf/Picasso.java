/*
 * Lazily wraps Picasso.get() once, and the synchronized get() ensures only one wrapper is ever
 * made across threads.
 */
package qf;

/**
 * The app's handle on Picasso's shared loader.
 */
public final class Picasso {
    private static Picasso instance;

    /**
     * Package-private so that RequestCreator can reach the library loader.
     */
    final com.squareup.picasso.Picasso picasso;

    private Picasso(com.squareup.picasso.Picasso picasso) {
        this.picasso = picasso;
    }

    /**
     * The one loader of the app.
     */
    public static synchronized Picasso get() {
        if (instance == null) {
            instance = new Picasso(com.squareup.picasso.Picasso.get());
        }
        return instance;
    }
}
