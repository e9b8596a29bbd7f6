package settings;

/** The executor handed to the constraint controllers of background work. */
public interface TrackingSettings extends SettingsSource {
}
