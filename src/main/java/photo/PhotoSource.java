package photo;

import storage.DefaultStore;
import store.Store;

public final class PhotoSource implements PhotoProvider {
    public final Store delegate;
    /**
     * Mutable static field; nothing here assigns it.
     */
    public static PhotoSource INSTANCE;

    public PhotoSource(DefaultStore delegate) {
        this.delegate = delegate;
    }
}
