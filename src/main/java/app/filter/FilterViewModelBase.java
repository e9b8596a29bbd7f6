/*
 * Abstract contract for the filter screen's view model: replace the filter set from form state,
 * clear it or drop custom filters, and expose the filter, unit and combined state flows.
 */
package app.filter;

import filters.FilterState;

import kotlinx.coroutines.flow.StateFlow;

import base.BaseViewModel;

public abstract class FilterViewModelBase extends BaseViewModel {
    public abstract void applyFilters(FilterState state);

    public abstract void clearFilters();

    public abstract StateFlow getAltitudeUnitFlow();

    public abstract StateFlow getCombinedState();

    public abstract StateFlow getDistanceUnitFlow();

    public abstract StateFlow getFiltersFlow();

    public abstract void removeCustomFilters();
}
