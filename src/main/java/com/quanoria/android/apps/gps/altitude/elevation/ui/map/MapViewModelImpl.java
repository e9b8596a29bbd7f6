/*
 * View model for the map screen. Location fixes, the saved records, the type filter and the
 * selected location feed state flows that produce the visible records, the marker state and the
 * details of the selection. Record work such as loading, saving, removing, searching and sharing
 * runs as tasks launched through the base class; getRepository, getFormatter, getString, showError
 * and dispatch are the hooks those tasks use. onStart registers this object with the location
 * reader, the record dispatcher, the filter repository and the preferences, and then reloads the
 * records; onStop removes all four registrations. The map-expanded flag is read from the app
 * settings and written back to them.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.map;

import flow.CombinedState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.y01;

import app.gallery.save.ImageExporter;

import app.media.AppSettings;
import app.media.FileRepository;
import app.media.LocalStorage;

import dispatch.ConfigEntry;

import filter.FilterListener;
import app.filter.storage.FilterRepository;
import app.filter.storage.GpsFilter;

import view.ViewUtils;

import navigation.NavigationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

import binding.BindingLifecycleRegistry;

import app.dialog.SortTypeCompanion;

import app.map.MapViewModel;
import app.map.RemoveDataTask;
import app.map.ExportFileTask;
import app.map.ChannelForwardTask;
import app.map.SaveLocationTask;
import app.map.MapViewModelLambda;
import app.map.FindLocationTask;
import app.map.LoadLocationTask;
import app.map.ParseFormatTask;
import app.map.UpdateDataTask;
import app.map.LoadFileTask;
import map.LatLngLookupTask;
import map.SavedLocationTask;

import app.batch.BatchDispatcher;
import app.batch.BatchListener;
import batch.RecordTypeListener;

import app.location.reader.LocationReaderListener;
import app.location.reader.DiagnosticsProvider;
import app.location.reader.LocationReaderController;
import app.location.reader.LocationReaderState;

import app.location.details.LocationDetailsMapper;

import app.address.Location2;
import app.address.LatLng2;
import app.address.FormattedValue;

import app.location3.LocationInfo;
import app.location3.LocationDetail;
import app.location3.LocationLinked;
import location.SavedLocation;

import app.export.TrackExporter;
import app.export.FileFormatter;

import util.Coroutines;

import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import collections.Sets;

public final class MapViewModelImpl extends MapViewModel implements LocationReaderListener, RecordTypeListener, BatchListener,
        FilterListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final BatchDispatcher dataManager;
    public final FileFormatter intentGenerator;
    public final TrackExporter shareHelper;
    public final LocalStorage localStorage;
    public final FileRepository fileManager;
    public final DiagnosticsProvider locationReader;
    public final LocationDetailsMapper permissionChecker;
    public final ImageExporter resultsRepository;
    public final SortTypeCompanion settingsStore;
    public final GpsFilter filter;
    public final SharedPreferences preferences;
    /**
     * Random id replaced when a watched setting changes; a new value recomputes detailsState.
     */
    public final MutableStateFlow sessionId;
    /**
     * Guards fetchAltitude: while it holds true, no further request is launched.
     */
    public final MutableStateFlow isRequesting;
    public final MutableSharedFlow events;
    /**
     * The filter repository's active record types; onLocationTypesChanged publishes them again.
     */
    public final MutableStateFlow selectedTypes;
    public final MutableStateFlow locationState;
    /**
     * Map centre used to pick visible records; unlike locationState, it only moves on a fix far
     * enough away, so small jitter does not recompute visibleRecords.
     */
    public final MutableStateFlow centerLocation;
    /**
     * Location whose details are shown; it stays null until a fix, a restored bundle or a
     * selection sets it.
     */
    public final MutableStateFlow selectedLocation;
    public final MutableSharedFlow uiEvents;
    /**
     * Starts null; feeds visibleRecords together with the centre and the types.
     */
    public final MutableStateFlow searchResults;
    /**
     * Recomputed whenever the search results, the centre or the selected types change.
     */
    public final CombinedState visibleRecords;
    /**
     * Combines the visible records with the selection, so changing either one updates the markers.
     */
    public final StateFlow markerState;
    /**
     * Combined from the latest fix, the selection and the session id.
     */
    public final CombinedState detailsState;
    /**
     * Loaded from the preferences at construction, defaulting to false.
     */
    public final MutableStateFlow mapExpanded;

    public MapViewModelImpl(BatchDispatcher dataManager, FileFormatter intentGenerator, TrackExporter shareHelper,
            LocalStorage localStorage, FileRepository fileManager, DiagnosticsProvider locationReader,
            LocationDetailsMapper permissionChecker, ImageExporter resultsRepository, SortTypeCompanion settingsStore,
            GpsFilter filter, SharedPreferences preferences) {
        super();
        this.dataManager = dataManager;
        this.intentGenerator = intentGenerator;
        this.shareHelper = shareHelper;
        this.localStorage = localStorage;
        this.fileManager = fileManager;
        this.locationReader = locationReader;
        this.permissionChecker = permissionChecker;
        this.resultsRepository = resultsRepository;
        this.settingsStore = settingsStore;
        this.filter = filter;
        this.preferences = preferences;
        UUID uuid = UUID.randomUUID();
        sessionId = NavigationUtils.mutableState(uuid);
        isRequesting = NavigationUtils.mutableState(Boolean.FALSE);
        // The base class's selectedState is this same flow object, so both see the same requesting
        // flag.
        selectedState = isRequesting;
        events = Coroutines.sharedFlow(0, null, 7);
        selectedTypes = NavigationUtils.mutableState(((FilterRepository) filter).getFilters());
        LocationReaderController controller = (LocationReaderController) locationReader;
        locationState = NavigationUtils.mutableState(controller.getCurrentLocation());
        // Location and centre both start at the reader's current location, which may be null.
        centerLocation = NavigationUtils.mutableState(controller.getCurrentLocation());
        selectedLocation = NavigationUtils.mutableState(null);
        uiEvents = Coroutines.sharedFlow(0, null, 7);
        searchResults = NavigationUtils.mutableState(null);
        visibleRecords = NavigationUtils.combineThreeStates(BindingLifecycleRegistry.viewModelScope(this), searchResults,
                centerLocation, selectedTypes, new MapViewModelLambda(this, 0));
        markerState = NavigationUtils.combineState(BindingLifecycleRegistry.viewModelScope(this), visibleRecords,
                selectedLocation, ConfigEntry.INSTANCE);
        detailsState = NavigationUtils.combineThreeStates(BindingLifecycleRegistry.viewModelScope(this), locationState,
                selectedLocation, sessionId, new MapViewModelLambda(this, 1));
        AppSettings settings = (AppSettings) localStorage;
        String string = settings.context.getString(R.string.settingsMapExpanded);
        // The key is a string resource resolved through the settings' context; toggleMapExpanded
        // writes the same key.
        mapExpanded = NavigationUtils.mutableState(settings.preferences.getBoolean(string, false));
    }

    @Override
    public final StateFlow getSelectedTypes() {
        return selectedTypes;
    }

    @Override
    public final StateFlow getMarkerState() {
        return markerState;
    }

    @Override
    public final CombinedState getVisibleRecords() {
        return visibleRecords;
    }

    @Override
    public final CombinedState getDetailsState() {
        return detailsState;
    }

    @Override
    public final MutableSharedFlow getEvents() {
        return events;
    }

    @Override
    public final void saveLocationFile(File file, Long recordId, LocationInfo locationData) {
        // Runs as a task through the base class; saveLocation uses the same task type, built from
        // a saved location instead.
        launchTask(new SaveLocationTask(this, file, recordId, locationData, null));
    }

    @Override
    public final void openResult(LocationInfo locationData, LocationLinked params) {
        launchTask(new UpdateDataTask(this, locationData, params, null));
    }

    @Override
    public final void findAddress(String addressString) {
        launchTask(new FindLocationTask(addressString, this, null));
    }

    @Override
    public final void showLatLng(LatLng2 latLng) {
        launchTask(new LatLngLookupTask(this, latLng, null));
    }

    @Override
    public final void parseLatLng(FormattedValue latLngString) {
        launchTask(new ParseFormatTask(latLngString, this, null));
    }

    @Override
    public final void removeLocation(LocationDetail location) {
        launchTask(new RemoveDataTask(this, location, null));
    }

    @Override
    public final void selectLocation(LocationInfo location) {
        selectedLocation.setValue(location);
    }

    @Override
    public final void saveLocation(SavedLocation locationData) {
        launchTask(new SaveLocationTask(this, locationData, null));
    }

    @Override
    public final void toggleMapExpanded() {
        MutableStateFlow state;
        Object current;
        Boolean toggled;
        // Flip the flag atomically, then persist the new value.
        do {
            state = this.mapExpanded;
            Object value;
            current = value = state.getValue();
            toggled = !(Boolean) value;
        } while (!state.compareAndSet(current, toggled));
        boolean booleanValue = toggled;
        AppSettings settings = (AppSettings) localStorage;
        SharedPreferences.Editor editor = settings.preferences.edit();
        editor.putBoolean(settings.context.getString(R.string.settingsMapExpanded), booleanValue);
        // apply writes to disk in the background; the state flow already holds the new value.
        editor.apply();
    }

    public final void fetchAltitude() {
        if (locationState.getValue() != null) {
            MutableStateFlow requesting = isRequesting;
            if (!(Boolean) requesting.getValue()) {
                requesting.setValue(Boolean.TRUE);
                // Same guard as the front screen, but it launches a task that forwards the
                // request.
                Coroutines.launch(BindingLifecycleRegistry.viewModelScope(this), null, 0, new ChannelForwardTask(this, null), 3);
            }
        }
    }

    @Override
    public final void onLocationTypesChanged() {
        Set set = ((FilterRepository) filter).getFilters();
        // Publishing the repository's current set recomputes visibleRecords.
        selectedTypes.setValue(set);
    }

    @Override
    public final void onFiltersChanged() {
        // Any filter change is handled as a change of record types.
        onLocationTypesChanged();
    }

    @Override
    public final void onRecordsChanged() {
        // Every report of changed records loads the records again as a task.
        launchTask(new LoadLocationTask(this, null));
    }

    /** The saved locations were written: they are loaded again. */
    @Override
    public final void flush() {
        onRecordsChanged();
    }

    @Override
    public final void onLocationChanged(Location2 location) {
        // Example: a fix 30.0 from the centre updates only locationState, while one 60.0 away also
        // recentres; with no centre yet, the first fix sets it.
        MutableStateFlow center = centerLocation;
        Location2 value = (Location2) center.getValue();
        // Only move the centre when the new fix is more than 50.0 away from it.
        if (value == null || value.coordinate.latLng.distanceTo(location.coordinate.latLng) > 50.0) {
            center.setValue(location);
        }
        locationState.setValue(location);
        MutableStateFlow selected = selectedLocation;
        // A fix only becomes the selection when nothing is selected, so an existing selection is
        // kept.
        if (selected.getValue() == null) {
            selected.setValue(ViewUtils.toLocationData(location));
        }
        fetchAltitude();
    }

    /**
     * Reader state changes are not used by the map; the empty body only fulfils the listener
     * interface.
     */
    @Override
    public final void onStateChanged(LocationReaderState state) {
    }

    @Override
    public final void registerTimer() {
        // Unlike the front screen, no refresh job is joined; registering only requests an
        // altitude.
        fetchAltitude();
    }

    @Override
    public final void onStart() {
        ((LocationReaderController) locationReader).addListener(this);
        BatchDispatcher dataManager = this.dataManager;
        dataManager.listeners.add(this);
        FilterRepository repository = (FilterRepository) filter;
        repository.listeners.add(this);
        preferences.registerOnSharedPreferenceChangeListener(this);
        // Writes made while the screen was stopped reached no listener: the locations are loaded
        // anew.
        reload();
    }

    @Override
    public final void reload() {
        // Same load task as onRecordsChanged.
        launchTask(new LoadLocationTask(this, null));
    }

    @Override
    public final void onStop() {
        ((LocationReaderController) locationReader).removeListener(this);
        BatchDispatcher dataManager = this.dataManager;
        dataManager.listeners.remove(this);
        FilterRepository repository = (FilterRepository) filter;
        repository.listeners.remove(this);
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Fills the selection once, in order: an existing selection wins, then a LocationInfo
        // under locationData, then a LatLng2 under latLngKey, then the reader's current location,
        // else null.
        MutableStateFlow selected = selectedLocation;
        if (selected.getValue() != null) {
            return;
        }
        Object data = bundle.get("locationData");
        boolean isLocationInfo = data instanceof LocationInfo;
        LocationDetail noLocation = null;
        // A value of the wrong type counts as absent, so the next source is tried.
        LocationInfo locationInfo = (LocationInfo) (!isLocationInfo ? null : data);
        if (locationInfo != null) {
            selected.setValue(locationInfo);
            return;
        }
        Object latLngValue = bundle.get("latLngKey");
        LatLng2 latLng = (LatLng2) (!(latLngValue instanceof LatLng2) ? null : latLngValue);
        if (latLng != null) {
            // The lookup runs as a task, so the selection is left to that task rather than set
            // here.
            showLatLng(latLng);
            return;
        }
        Location2 lastLocation = ((LocationReaderController) locationReader).getCurrentLocation();
        selected.setValue(lastLocation != null ? ViewUtils.toLocationData(lastLocation) : noLocation);
    }

    @Override
    public final void clearFilters() {
        ((FilterRepository) filter).saveDataFilters(EmptySet.INSTANCE);
    }

    @Override
    public final void openSavedLocation(SavedLocation savedLocation) {
        launchTask(new SavedLocationTask(this, savedLocation, null));
    }

    @Override
    public final void updatePhoto(LocationDetail locationData, int index) {
        launchTask(new ExportFileTask(this, locationData, index, null));
    }

    @Override
    public final void sharePhoto(LocationDetail location) {
        launchTask(new LoadFileTask(this, location, null));
    }

    /** The saved locations that the tasks read and write. */
    public final BatchDispatcher getRepository() {
        return dataManager;
    }

    /** Makes the share and open intents of the tasks. */
    public final FileFormatter getFormatter() {
        return intentGenerator;
    }

    /** The string of the resource in the app's language. */
    public final String getString(int resId) {
        return getStringById(resId);
    }

    /** Shows the message as an error; the screen logs the error with it. */
    public final void showError(String message, Throwable error) {
        sendError(message, error);
    }

    /** Hands the intent to the screen, which starts it. */
    public final void dispatch(Intent intent) {
        sendIntent(intent);
    }

    @Override
    public final MutableSharedFlow getUiEvents() {
        return uiEvents;
    }

    @Override
    public final MutableStateFlow getMapExpanded() {
        return mapExpanded;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Unlike the front screen, this watches the distance unit instead of the accuracy unit. A
        // change to any of the three keys issues a new session id, which recomputes detailsState.
        Iterable iterable = (Iterable) y01.v(new Integer[]{R.string.settingsLocationType, R.string.settingsDistanceUnit,
                R.string.settingsAltitudeUnit});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            list.add(settingKey(number.intValue()));
        }
        if (Sets.contains((Iterable) Sets.flatten(list), key)) {
            UUID uuid = UUID.randomUUID();
            sessionId.setValue(uuid);
        }
    }
}
