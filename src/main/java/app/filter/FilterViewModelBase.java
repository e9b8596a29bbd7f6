package app.filter;

import filters.FilterState;

import state.ObservableCollection;
import state.ObservableValue;

import viewmodel.ViewModelBase;

/**
 * Filter screen view model contract: mutations for applying, clearing and removing filters, plus
 * observable unit, filter and combined state.
 */
public abstract class FilterViewModelBase extends ViewModelBase {
    public abstract void applyFilters(FilterState state);

    public abstract void clearFilters();

    public abstract ObservableCollection getAltitudeUnitFlow();

    public abstract ObservableValue getCombinedState();

    public abstract ObservableCollection getDistanceUnitFlow();

    public abstract ObservableCollection getFiltersFlow();

    public abstract void removeCustomFilters();
}
