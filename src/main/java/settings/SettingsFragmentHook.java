package settings;

/**
 * Marks the fragment component as the injector of SettingsFragment; its base class sets the fields itself.
 */
public interface SettingsFragmentHook {
}
