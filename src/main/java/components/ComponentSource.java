package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An Android object that hands out the component its dependencies come from.
 */
public interface ComponentSource extends GeneratedComponentManager<Object> {
}
