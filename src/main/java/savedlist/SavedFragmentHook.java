package savedlist;

/**
 * Marks the fragment component as the injector of SavedFragment; its base class sets the fields itself.
 */
public interface SavedFragmentHook {
}
