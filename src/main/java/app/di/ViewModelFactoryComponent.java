/*
 * Supplies Hilt's view-model factory with one provider per view model: three SwitchingProviders in
 * the view-model group, with index 0 for Front, 1 for Map and 2 for Saved. None of them is cached,
 * so every get on a provider builds a new view model with fresh helpers.
 */
package app.di;

import components.Component;

import injectors.FragmentBuilder;

import androidx.lifecycle.ViewModel;

import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl;
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl;
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ViewModelFactoryComponent implements FragmentBuilder, Component {
    public SwitchingProvider frontProvider;
    public SwitchingProvider mapProvider;
    public SwitchingProvider savedProvider;

    public ViewModelFactoryComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        // Id 1 selects the view-model branch of SwitchingProvider; the index, passed as the third
        // argument, selects which view model.
        this.frontProvider = new SwitchingProvider(singletonComponent, this, 0, 1);
        this.mapProvider = new SwitchingProvider(singletonComponent, this, 1, 1);
        this.savedProvider = new SwitchingProvider(singletonComponent, this, 2, 1);
    }

    /**
     * The view models this component builds, keyed by class for Hilt's view-model factory.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // A new map on each call over the same three providers; its keys are the classes
        // ActivityComponent.getViewModelKeys lists, so a new view model goes into both maps.
        Map map = new HashMap(3);
        map.put(FrontViewModelImpl.class, this.frontProvider);
        map.put(MapViewModelImpl.class, this.mapProvider);
        map.put(SavedViewModelImpl.class, this.savedProvider);
        return map;
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // None of the view models takes assisted arguments.
        return Collections.emptyMap();
    }
}
