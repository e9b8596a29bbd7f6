package maps;

/**
 * Marks the fragment component as the injector of MapFragment; its base class sets the fields itself.
 */
public interface MapFragmentHook {
}
