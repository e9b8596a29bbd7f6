/*
 * View model for the front screen that turns location-reader callbacks into state flows. Each fix
 * updates the location and fix-time flows; location combines with a session id into the altitude
 * state, and with the time into the coordinate state. onStart and onStop add and remove this
 * object as a listener of the reader and the preferences, so updates arrive only between the two
 * calls. A new random session id is issued when one of three watched settings changes, so the
 * altitude state is mapped again. Altitude requests are guarded by the isRequesting flag, and
 * registerTimer and unregisterTimer join or leave the refresh job's listener set.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui.front;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import android.content.SharedPreferences;
import android.util.Log;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.y01;

import app.gallery.save.ImageExporter;

import app.recommendation.RecommendationManager;


import app.fragment.HashUtils;

import app.dispatch.ActionDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

import binding.BindingLifecycleRegistry;

import app.front2.FrontViewModel;
import app.front2.FrontStateMapper;
import app.front2.DelayedUpdateCoroutine;
import app.front2.SaveLocationCoroutine;
import app.front2.SaveRateCoroutine;

import app.launch.AppLifecycleManager;

import app.batch.BatchDispatcher;

import kotlinx.coroutines.Job;

import app.location.reader.LocationReaderListener;
import app.location.reader.DiagnosticsProvider;
import app.location.reader.LocationReaderController;
import app.location.reader.LocationReaderState;

import app.front.ScopeHolder;
import app.front.ViewModelRefreshJob;

import app.location.details.LocationDetailsMapper;
import sources.GeocoderSource;

import app.location3.LocationInfo;
import app.location3.LocationLinked;

import app.address.Location2;

import util.Coroutines;

import navigation.NavigationUtils;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import collections.Sets;

public final class FrontViewModelImpl extends FrontViewModel implements LocationReaderListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    public final BatchDispatcher dataManager;
    public final DiagnosticsProvider locationReader;
    public final ScopeHolder timerHelper;
    public final RecommendationManager dataStore;
    public final AppLifecycleManager formatter;
    public final LocationDetailsMapper permissionChecker;
    public final ImageExporter resultsRepository;
    public final GeocoderSource cache;
    public final SharedPreferences preferences;
    /**
     * Random id that is replaced whenever a watched setting changes; a new value makes the
     * altitude state map again even with the same fix.
     */
    public final MutableStateFlow sessionId;
    /**
     * Guards fetchAltitude: while it holds true, no further altitude request is launched.
     */
    public final MutableStateFlow isRequesting;
    public final MutableSharedFlow events;
    /**
     * Latest fix, seeded with the reader's current location at construction, which may be null;
     * fetchAltitude does nothing while it is null.
     */
    public final MutableStateFlow locationState;
    /**
     * Combined from locationState and sessionId, so either a new fix or a new session id yields a
     * new value.
     */
    public final StateFlow altitudes;
    /**
     * Time of the last fix as a UTC instant; it starts at construction time, before any fix
     * arrives.
     */
    public final MutableStateFlow timeState;
    /**
     * Combined from locationState and timeState, so it changes on every fix, since each fix also
     * sets a new time.
     */
    public final StateFlow coordinates;
    /**
     * Mirror of the reader's state, seeded from getState and kept current by onStateChanged.
     */
    public final MutableStateFlow gpsState;
    public final MutableSharedFlow uiEvents;
    /** The clock the time since the last fix is measured on. */
    public final kotlin.time.TimeSource timeSource = kotlin.time.TimeSource.Monotonic.INSTANCE;
    /** Turns the current location into the texts the screen shows. */
    public final app.front2.LocationViewMapper nameResolver;
    /** Formats the coordinates of the current location. */
    public final format.CoordinateFormatter coordinateFormatter = new format.CoordinateFormatter();

    public FrontViewModelImpl(BatchDispatcher dataManager, DiagnosticsProvider locationReader, ScopeHolder timerHelper,
            RecommendationManager dataStore, AppLifecycleManager formatter, LocationDetailsMapper permissionChecker,
            ImageExporter resultsRepository, GeocoderSource cache, SharedPreferences preferences) {
        super();
        this.dataManager = dataManager;
        this.locationReader = locationReader;
        this.timerHelper = timerHelper;
        this.dataStore = dataStore;
        this.formatter = formatter;
        this.permissionChecker = permissionChecker;
        this.resultsRepository = resultsRepository;
        this.cache = cache;
        this.nameResolver = new app.front2.LocationViewMapper(cache.localStorage);
        this.preferences = preferences;
        // Each view model starts with its own random session id.
        UUID uuid = UUID.randomUUID();
        sessionId = NavigationUtils.mutableState(uuid);
        isRequesting = NavigationUtils.mutableState(Boolean.FALSE);
        events = Coroutines.sharedFlow(0, null, 7);
        // The reader is used through its controller type for its current location and state, so
        // the constructor needs a LocationReaderController here.
        LocationReaderController controller = (LocationReaderController) locationReader;
        locationState = NavigationUtils.mutableState(controller.getCurrentLocation());
        altitudes = NavigationUtils.combineState(BindingLifecycleRegistry.viewModelScope(this), locationState, sessionId,
                new FrontStateMapper(this, 1));
        timeState = NavigationUtils.mutableState(new kotlinx.datetime.Instant(HashUtils.nowUtc("instant(...)")));
        coordinates = NavigationUtils.combineState(BindingLifecycleRegistry.viewModelScope(this), locationState, timeState,
                new FrontStateMapper(this, 0));
        gpsState = NavigationUtils.mutableState(controller.getState());
        uiEvents = Coroutines.sharedFlow(0, null, 7);
        // Besides feeding both combined flows, every change of locationState is also observed for
        // the view model's lifetime.
        NavigationUtils.observe(BindingLifecycleRegistry.viewModelScope(this), locationState, new ActionDispatcher(18, this));
    }

    @Override
    public final void saveLocationRecord(File file, Long recordId, LocationInfo locationData) {
        // Saving runs as a coroutine task started through the base class, so the call returns at
        // once.
        launchTask(new SaveLocationCoroutine(this, file, recordId, locationData));
    }

    @Override
    public final void openResult(LocationInfo locationData, LocationLinked params) {
        launchTask(new SaveRateCoroutine(locationData, params, this));
    }

    /**
     * Launches one delayed altitude update when a fix is known. Example: two fixes arrive while
     * the first request is still pending; the second finds isRequesting true and launches nothing.
     */
    public final void fetchAltitude() {
        if (locationState.getValue() != null) {
            MutableStateFlow requesting = isRequesting;
            if (!(Boolean) requesting.getValue()) {
                requesting.setValue(Boolean.TRUE);
                Coroutines.launch(BindingLifecycleRegistry.viewModelScope(this), null, 0, new DelayedUpdateCoroutine(this), 3);
            }
        }
    }

    @Override
    public final void onLocationChanged(Location2 location) {
        // locationState is set first so that fetchAltitude below sees a non-null fix.
        locationState.setValue(location);
        kotlinx.datetime.Instant now = new kotlinx.datetime.Instant(HashUtils.nowUtc("instant(...)"));
        timeState.setValue(now);
        fetchAltitude();
        // Logs the fix at debug level, joined into one string.
        Log.d("halo_gps_altitude", CollectionUtils.joinToString(new Object[]{location}, ", ", 62));
    }

    @Override
    public final void onStateChanged(LocationReaderState state) {
        gpsState.setValue(state);
    }

    @Override
    public final void registerTimer() {
        ScopeHolder timerHelper = this.timerHelper;
        Set listeners = timerHelper.listeners;
        // After the add, the set holds this view model, so a refresh job is launched in the
        // helper's scope if none is running. The set keeps no duplicates, so a second
        // registerTimer neither adds twice nor starts a second job.
        listeners.add(this);
        // Stop the refresh job when nobody listens, start it when the first listener arrives.
        if (listeners.isEmpty()) {
            Job job = timerHelper.job;
            if (job != null) {
                job.cancel(null);
            }
            timerHelper.job = null;
        } else if (timerHelper.job == null) {
            ViewModelRefreshJob refreshJob = new ViewModelRefreshJob(timerHelper, null);
            timerHelper.job = Coroutines.launch(timerHelper.scope, null, 0, refreshJob, 3);
        }
        // Registering also asks for an altitude at once instead of waiting for the refresh job.
        fetchAltitude();
    }

    @Override
    public final void unregisterTimer() {
        ScopeHolder timerHelper = this.timerHelper;
        Set listeners = timerHelper.listeners;
        // When this was the last listener, the job is cancelled; if other listeners remain and no
        // job runs, one is started for them.
        listeners.remove(this);
        if (listeners.isEmpty()) {
            Job job = timerHelper.job;
            if (job != null) {
                job.cancel(null);
            }
            // The job is cleared to null because registerTimer only launches a new one when none
            // is set.
            timerHelper.job = null;
        } else if (timerHelper.job == null) {
            ViewModelRefreshJob refreshJob = new ViewModelRefreshJob(timerHelper, null);
            timerHelper.job = Coroutines.launch(timerHelper.scope, null, 0, refreshJob, 3);
        }
    }

    @Override
    public final void onStart() {
        ((LocationReaderController) locationReader).addListener(this);
        // Pairs with onStop: anything registered here must be removed there, or the reader and the
        // preferences keep calling a stopped screen.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onStop() {
        ((LocationReaderController) locationReader).removeListener(this);
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final MutableSharedFlow getUiEvents() {
        return uiEvents;
    }

    @Override
    public final StateFlow getCoordinates() {
        return coordinates;
    }

    @Override
    public final StateFlow getAltitudes() {
        return altitudes;
    }

    @Override
    public final MutableStateFlow getGpsState() {
        return gpsState;
    }

    @Override
    public final MutableSharedFlow getEvents() {
        return events;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The three watched settings are string resource ids; settingKey turns each into its keys,
        // and flatten merges them into one collection to look the changed key up in.
        Iterable iterable = (Iterable) y01.v(new Integer[]{R.string.settingsLocationType, R.string.settingsAccuracyUnit,
                R.string.settingsAltitudeUnit});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            list.add(settingKey(number.intValue()));
        }
        // Only a change to one of these keys issues a new session id. Example: changing the
        // altitude unit remaps the altitudes, while changing the distance unit does nothing on
        // this screen.
        if (Sets.contains((Iterable) Sets.flatten(list), key)) {
            UUID uuid = UUID.randomUUID();
            sessionId.setValue(uuid);
        }
    }
}
