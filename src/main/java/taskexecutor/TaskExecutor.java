package taskexecutor;

/** Where the constraint trackers hand their work off the calling thread; see DefaultTaskExecutor. */
public interface TaskExecutor {
}
