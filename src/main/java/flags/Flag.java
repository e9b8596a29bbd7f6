/*
 * A named setting with a default value that adds itself to a shared registry as it is constructed.
 */
package flags;

/**
 * One measurement setting, known by its name; registered in {@link FlagRegistry#FLAGS} when made.
 */
public class Flag<T> {
    public final String name;
    public final T defaultValue;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        // Runs in the constructor, so every flag made is in the registry, even one whose subclass
        // constructor has not yet finished.
        FlagRegistry.FLAGS.add(this);
    }

    /** The current value: no flag service runs in the app, so the setting keeps its default. */
    public T a() {
        return defaultValue;
    }
}
