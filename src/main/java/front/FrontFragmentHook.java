package front;

/**
 * Marks the fragment component as the injector of FrontFragment; its base class sets the fields itself.
 */
public interface FrontFragmentHook {
}
