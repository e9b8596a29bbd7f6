package app.fragment;

/**
 * Adds no members. Implementing this is the same as implementing x_2.
 */
public interface LifecycleAware extends androidx.lifecycle.x_2 {
}
