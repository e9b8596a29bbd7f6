package entrypoints;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Lets Hilt's fragment-component manager get the builder of a fragment's component from the host
 * activity's component.
 */
public interface FragmentInjector extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
