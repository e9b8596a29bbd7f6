/*
 * Holds the filter screen's state: the active filter set plus the altitude and distance units,
 * each in its own state flow, and a flow combined from all three in the view-model scope. The
 * filter set is restored from the SavedStateHandle list under filters, or from the default
 * filters. Every change goes through a compareAndSet retry loop and is then written back under
 * that key. applyFilters turns form text into filter objects in meters, removeCustomFilters drops
 * date ranges and clearFilters empties the set. register and unregister add and remove this
 * instance in FilterRegistry's listeners.
 */
package app.filter;

import androidext.AndroidUtils;

import androidx.lifecycle.SavedStateHandle;

import app.address.UnitType;
import app.compass.StateCombiner;
import app.context.ContextHolder;

import kotlin.collections.builders.SetBuilder;

import collections.CollectionUtils;
import kotlin.collections.EmptySet;

import kotlin.collections.SetsKt;


import defaults.DefaultFilterProvider;

import filters.AccuracyInfo;
import filters.AccuracyNone;
import filters.AccuracyUnknown;
import filters.AltitudeInfo;
import filters.ApiNameHolder;
import filters.DateRange;
import filters.FilterState;

import common.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import lifecyclescope.BindingLifecycleRegistry;

import registry.FilterIds;
import registry.FilterObserver;
import registry.FilterRegistry;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import state.ReadOnlyState;

import support.CrashLogger;

import text.NumberUtils;
import text.StringUtils;

public final class FilterViewModel extends FilterViewModelBase implements FilterObserver {
    public final SavedStateHandle savedStateHandle;
    public final ContextHolder filterRepository;
    /**
     * Current units, read by applyFilters for conversion to meters and fed into the combined flow.
     */
    public final MutableStateFlow altitudeUnitFlow;
    public final MutableStateFlow distanceUnitFlow;
    /**
     * Set of active filter objects, persisted as a List because the constructor reads a List back.
     */
    public final MutableStateFlow filtersFlow;
    public final ReadOnlyState combinedFlow;

    public FilterViewModel(SavedStateHandle stateHandle) {
        super();
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        this.savedStateHandle = stateHandle;
        this.filterRepository = new ContextHolder();
        DefaultFilterProvider defaultFilterProvider = new DefaultFilterProvider();
        FilterRegistry filterRegistry = FilterRegistry.INSTANCE;
        this.altitudeUnitFlow = AndroidUtils.observableState(filterRegistry.defaultAltitudeUnit);
        this.distanceUnitFlow = AndroidUtils.observableState(filterRegistry.defaultDistanceUnit);
        List list = (List) stateHandle.get("filters");
        // A saved list is turned back into a set, which drops duplicates; with no saved list the
        // defaults apply.
        this.filtersFlow = AndroidUtils.observableState(list != null ? CollectionUtils.toSet((Iterable) list) : defaultFilterProvider.getDefaultFilters());
        this.combinedFlow = AndroidUtils.combineStates(BindingLifecycleRegistry.viewModelScope(this), this.filtersFlow, this.altitudeUnitFlow, this.distanceUnitFlow, new StateCombiner(2, this));
    }

    @Override
    public final void removeCustomFilters() {
        MutableStateFlow observableState;
        Object value;
        Set set;
        do {
            observableState = this.filtersFlow;
            value = observableState.getValue();
            ArrayList arrayList = new ArrayList();
            // Retries until no other write slipped in between reading and setting; only DateRange
            // entries are removed, e.g. {AltitudeInfo, DateRange} becomes {AltitudeInfo}.
            for (Object element : (Iterable) (Set) value) {
                if (!(element instanceof DateRange)) {
                    arrayList.add(element);
                }
            }
            set = CollectionUtils.toSet(arrayList);
        } while (!observableState.compareAndSet(value, set));
        List list = CollectionUtils.toList((Iterable) set);
        // Persisted after the flow update, so the saved list matches the value that won
        // compareAndSet.
        this.savedStateHandle.set("filters", list);
    }

    @Override
    public final void applyFilters(FilterState filterState) {
        MutableStateFlow observableState;
        Object value;
        Set filters;
        do {
            observableState = this.filtersFlow;
            value = observableState.getValue();
            // Units are read again on each retry, so the conversion uses the latest units.
            UnitType unitType = (UnitType) this.altitudeUnitFlow.getValue();
            UnitType unitType2 = (UnitType) this.distanceUnitFlow.getValue();
            this.filterRepository.getClass();
            Intrinsics.checkNotNullParameter(unitType, "altitudeUnitType");
            Intrinsics.checkNotNullParameter(unitType2, "distanceUnitType");
            // Unparsable or empty text gives null on that side of the range; a parsed number is
            // converted from the selected unit to meters, so stored filters do not depend on the
            // display unit.
            Number number = NumberUtils.toNumber(filterState.altitudeMin);
            Boolean secondValue = null;
            Double dValueOf = number != null ? Double.valueOf(unitType.convert(number.doubleValue(), UnitType.Meter)) : null;
            Number number2 = NumberUtils.toNumber(filterState.altitudeMax);
            // E.g. altitudeMin "100" with an empty altitudeMax gives the pair (100 converted to
            // meters, null).
            Pair importerEntry = new Pair(dValueOf, number2 != null ? Double.valueOf(unitType.convert(number2.doubleValue(), UnitType.Meter)) : null);
            Number number3 = NumberUtils.toNumber(filterState.distanceMin);
            Double dValueOf2 = number3 != null ? Double.valueOf(unitType2.convert(number3.doubleValue(), UnitType.Meter)) : null;
            Number number4 = NumberUtils.toNumber(filterState.distanceMax);
            Pair importerEntry2 = new Pair(dValueOf2, number4 != null ? Double.valueOf(unitType2.convert(number4.doubleValue(), UnitType.Meter)) : null);
            String strTrim = StringUtils.normalize(filterState.name).toString();
            // A name that is blank after normalizing adds no name filter.
            if (StringUtils.isBlank(strTrim)) {
                strTrim = null;
            }
            // An unchecked box maps to null, which adds nothing below; only TRUE adds its filter.
            Boolean boolValueOf = filterState.firstChecked ? Boolean.TRUE : null;
            if (filterState.secondChecked) {
                secondValue = Boolean.TRUE;
            }
            kotlinx.datetime.LocalDate fromDateHolder = CrashLogger.toDateHolder(filterState.dateFrom);
            kotlinx.datetime.LocalDate toDateHolder = CrashLogger.toDateHolder(filterState.dateTo);
            Pair importerEntry3 = new Pair(fromDateHolder, toDateHolder);
            SetBuilder intSet = new SetBuilder();
            // Each pair is added only when CrashLogger.isComplete accepts it; altitude becomes
            // AltitudeInfo, distance AccuracyInfo, the first checkbox AccuracyUnknown and the
            // second AccuracyNone.
            if (CrashLogger.isComplete(importerEntry)) {
                intSet.add(new AltitudeInfo(importerEntry));
            }
            if (CrashLogger.isComplete(importerEntry2)) {
                intSet.add(new AccuracyInfo(importerEntry2));
            }
            if (strTrim != null) {
                intSet.add(new ApiNameHolder(strTrim));
            }
            Boolean yes = Boolean.TRUE;
            if (Intrinsics.areEqual(boolValueOf, yes)) {
                intSet.add(AccuracyUnknown.INSTANCE);
            }
            if (Intrinsics.areEqual(secondValue, yes)) {
                intSet.add(AccuracyNone.INSTANCE);
            }
            if (CrashLogger.isComplete(importerEntry3)) {
                intSet.add(new DateRange(importerEntry3));
            }
            // The built set replaces the whole current set, so any filter not produced from this
            // form state is dropped.
            filters = SetsKt.build(intSet);
        } while (!observableState.compareAndSet(value, filters));
        List list = CollectionUtils.toList(filters);
        this.savedStateHandle.set("filters", list);
    }

    @Override
    public final void register() {
        int i = FilterIds.ID;
        FilterRegistry filterRegistry = FilterRegistry.INSTANCE;
        filterRegistry.getClass();
        // Must be paired with unregister, or this instance stays in the registry's listeners.
        filterRegistry.listeners.add(this);
    }

    @Override
    public final void unregister() {
        int i = FilterIds.ID;
        FilterRegistry filterRegistry = FilterRegistry.INSTANCE;
        filterRegistry.getClass();
        filterRegistry.listeners.remove(this);
    }

    @Override
    public final StateFlow getAltitudeUnitFlow() {
        return this.altitudeUnitFlow;
    }

    @Override
    public final StateFlow getDistanceUnitFlow() {
        return this.distanceUnitFlow;
    }

    @Override
    public final StateFlow getCombinedState() {
        return this.combinedFlow;
    }

    @Override
    public final StateFlow getFiltersFlow() {
        return this.filtersFlow;
    }

    @Override
    public final void clearFilters() {
        MutableStateFlow observableState;
        Object value;
        EmptySet set;
        do {
            observableState = this.filtersFlow;
            value = observableState.getValue();
            // The empty set is persisted as an empty list, so a restore keeps the cleared state
            // instead of falling back to the defaults.
            set = EmptySet.INSTANCE;
        } while (!observableState.compareAndSet(value, set));
        List list = CollectionUtils.toList(set);
        this.savedStateHandle.set("filters", list);
    }

    @Override
    public final void applyUnits(UnitType altitudeUnit, UnitType distanceUnit) {
        // Units are not saved to the state handle; they only feed the combined flow and later
        // applyFilters conversions, while existing filters stay in meters.
        this.altitudeUnitFlow.setValue(altitudeUnit);
        this.distanceUnitFlow.setValue(distanceUnit);
    }
}
