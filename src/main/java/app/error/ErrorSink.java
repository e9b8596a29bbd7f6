/*
 * A single-method callback that hands an error to whatever reports it.
 */
package app.error;

/** Takes an error (or the value that stands for it) to report. */
public interface ErrorSink {
    void report(Object error);
}
