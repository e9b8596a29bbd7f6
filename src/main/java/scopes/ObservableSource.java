/*
 * Observers register here; the source decides when and how it notifies them.
 */
package scopes;

import observers.ChangeObserver;

/** A source that tells its observers when its value changes. */
public interface ObservableSource {
    void addObserver(ChangeObserver observer);
}
