package app.fragment;

/**
 * Adds no members. Implementing this is the same as implementing LifecycleOwner.
 */
public interface LifecycleAware extends androidx.lifecycle.LifecycleOwner {
}
