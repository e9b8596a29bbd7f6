package app.seek;

/**
 * A value that a suspended step keeps across its suspension, such as the work a timed block runs.
 */
public interface SeekCancelHolder {
}
