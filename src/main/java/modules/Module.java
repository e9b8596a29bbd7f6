package modules;

/** Marks a class whose static methods provide objects to the app's components. */
public interface Module {
}
