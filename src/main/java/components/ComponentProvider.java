package components;

/** The source of the components that a singleton component hands to the objects it injects. */
public interface ComponentProvider {
}
