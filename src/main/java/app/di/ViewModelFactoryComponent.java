package app.di;

import components.Component;

import injectors.FragmentBuilder;

/**
 * Holds the three view-model providers of the id 1 group: index 0 for front, 1 for map and 2 for
 * saved.
 */
public final class ViewModelFactoryComponent implements FragmentBuilder, Component {
    public SwitchingProvider frontProvider;
    public SwitchingProvider mapProvider;
    public SwitchingProvider savedProvider;

    public ViewModelFactoryComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        // These are uncached, so each get builds a new view model; reuse is left to whatever
        // stores the result.
        this.frontProvider = new SwitchingProvider(singletonComponent, this, 0, 1);
        this.mapProvider = new SwitchingProvider(singletonComponent, this, 1, 1);
        this.savedProvider = new SwitchingProvider(singletonComponent, this, 2, 1);
    }
}
