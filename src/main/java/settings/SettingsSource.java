package settings;

import taskexecutor.TaskExecutor;

/** The executor that the constraint trackers of background work run on. */
public interface SettingsSource extends TaskExecutor {
}
