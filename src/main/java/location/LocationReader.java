/*
 * Every subclass construction stores itself in the static field, replacing any earlier reader.
 */
package location;

/**
 * The app's location reader; the one created last is handed out by injection.
 */
public abstract class LocationReader {
    public static LocationReader instance;

    protected LocationReader() {
        instance = this;
    }
}
