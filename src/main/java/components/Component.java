package components;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks a generated component, the object that Hilt's entry points are looked up on.
 */
public interface Component extends GeneratedComponent {
}
