/*
 * Backs a compass screen by keeping the current location, an optional saved target and the user's
 * coordinate format and distance unit in flows, then building header content from them and mapping
 * the location into problemsFlow. attachListeners registers this object with the location reader
 * controller and the settings store so that onLocationChanged and applyUnits can feed it, and
 * detachListeners removes it again. stopLocationUpdates unregisters the requester's callback and
 * resets errorFlow to null if the requester's weak reference still holds a view model. The
 * constructor requires the controller singleton to exist already.
 */
package app.compass;

import androidx.lifecycle.SavedStateHandle;

import app.address.LatLng2;
import app.address.Location2;
import app.dispatch.ActionDispatcher;
import app.dispatch.PreferenceStore;
import app.holder2.GpsCompass;
import app.address.LatLngFormat;
import app.address.UnitType;
import app.location.reader.LocationReaderController;
import app.location.reader.LocationReaderListener;
import app.location.reader.LocationReaderState;
import app.location.request.LocationRequester;
import app.location.request.LocationUpdateCallback;
import app.tutorial2.TutorialProvider;

import registry.BindingLifecycleRegistry;

import checks.ArgumentChecks;

import client.LocationClient;

import util.Coroutines;

import java.lang.ref.WeakReference;
import java.util.Set;

import listeners.ListenerToken;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import reactive.Observables;

import common.Intrinsics;

import settings.SettingsStore;

import tasks.CallbackExecutors;

public final class LocationViewModel extends CompassViewModel implements LocationReaderListener, GpsCompass {

  public final PreferenceStore locationCache;

  /**
   * Read once from the saved state under the key targetLatLng. Null means there is no target, so
   * the header shows "-" for both the target and the distance.
   */
  public final LatLng2 targetLatLng;

  public final LocationRequester listenerHolder;

  public final LocationReaderController locationRepository;

  public final SettingsStore settingsStore;

  /**
   * Seeded with the controller client's last known location and replaced on each
   * onLocationChanged. It is the source of both problemsFlow and filtersFlow.
   */
  public final MutableStateFlow locationFlow;

  public final MutableStateFlow fixInProgressFlow;

  /**
   * Holds the coordinate format. applyUnits writes a LatLngFormat here, and StateCombiner kind 0
   * casts its second input to LatLngFormat.
   */
  public final MutableStateFlow rangeMinFlow;

  /**
   * Holds the distance UnitType that StateCombiner kind 0 uses to format the distance text.
   */
  public final MutableStateFlow rangeMaxFlow;

  public final MutableSharedFlow eventChannel;

  public final StateFlow problemsFlow;

  /**
   * Created from null and set back to null by stopLocationUpdates. It is exposed through
   * getLocationProvider.
   */
  public final MutableStateFlow errorFlow;

  /**
   * Header content built by StateCombiner kind 0 from locationFlow, rangeMinFlow and rangeMaxFlow.
   * It is exposed through getOrientationFlow.
   */
  public final StateFlow filtersFlow;

  @Override
  public final StateFlow getLocationProvider() {
    return this.errorFlow;
  }

  @Override
  public final StateFlow getOrientationFlow() {
    return this.filtersFlow;
  }

  @Override
  public final SharedFlow getCompassState() {
    return this.eventChannel;
  }

  @Override
  public final StateFlow getAltitudeFlow() {
    return this.problemsFlow;
  }

  /**
   * Throws NullPointerException when the requester has no callback, before anything is
   * unregistered. errorFlow is reset only on the view model the weak reference still holds, so
   * after detachListeners that reset is skipped.
   */
  @Override
  public final void stopLocationUpdates() {
    LocationRequester localLocationListener = this.listenerHolder;
    LocationClient localException = localLocationListener.client;
    localException.getClass();
    String mustNotBeEmptyString = LocationUpdateCallback.class.getSimpleName();
    LocationUpdateCallback localBaseLocationListener = localLocationListener.callback;
    if (localBaseLocationListener != null) {
      // The callback class's simple name serves as the listener type of the token that identifies
      // which registration to remove.
      ArgumentChecks.requireNotEmpty("Listener type must not be empty", mustNotBeEmptyString);
      ListenerToken listenerHolderKt = new ListenerToken(localBaseLocationListener, mustNotBeEmptyString);
      // Completion is handed to TutorialProvider.THETA on the default executor, and this method
      // does not wait for it.
      localException.unregister(listenerHolderKt, 2440).addOnCompleteListener(CallbackExecutors.DEFAULT, TutorialProvider.THETA);
      WeakReference mockLocationEffect = localLocationListener.listenerRef;
      LocationViewModel errorFlow = (LocationViewModel) mockLocationEffect.get();
      if (errorFlow != null) {
        errorFlow.errorFlow.setValue(null);
      }
      return;
    }
    throw new NullPointerException("Listener must not be null");
  }

  @Override
  public final void detachListeners() {
    LocationRequester locationRequest = this.listenerHolder;
    locationRequest.getClass();
    locationRequest.listenerRef = new WeakReference<>(null);
    LocationReaderController locAdapter = this.locationRepository;
    locAdapter.removeListener(this);
    SettingsStore listener = this.settingsStore;
    listener.getClass();
    Set rangeMin = listener.listeners;
    rangeMin.remove(this);
  }

  @Override
  public final void attachListeners() {
    LocationRequester locationRequest = this.listenerHolder;
    locationRequest.getClass();
    locationRequest.listenerRef = new WeakReference<>(this);
    LocationReaderController locAdapter = this.locationRepository;
    locAdapter.addListener(this);
    SettingsStore listener = this.settingsStore;
    listener.getClass();
    Set rangeMin = listener.listeners;
    rangeMin.add(this);
  }

  @Override
  public final void onLocationChanged(Location2 location) {
    Intrinsics.checkNotNullParameter(location, "location");
    locationFlow.setValue(location);
  }

  /** The units the user chose: the header shows coordinates and distances in them. */
  @Override
  public final void applyUnits(LatLngFormat coordinateFormat, UnitType distanceUnit) {
    rangeMinFlow.setValue(coordinateFormat);
    rangeMaxFlow.setValue(distanceUnit);
  }

  @Override
  public final void onStateChanged(LocationReaderState state) {
    Intrinsics.checkNotNullParameter(state, "state");
  }

  @Override
  public final void launchSync() {
    DelayedSyncJob startTask = new DelayedSyncJob(this, null);
    Coroutines.launch(BindingLifecycleRegistry.scopeOf(this), null, 0, startTask, 3);
  }

  /**
   * Field order matters because locationFlow, rangeMinFlow and rangeMaxFlow must exist before
   * problemsFlow and filtersFlow are built from them. Throws IllegalArgumentException if the
   * LocationReaderController singleton is null.
   */
  public LocationViewModel(SavedStateHandle stateHandle) {
    super();
    this.locationCache = new PreferenceStore();
    this.listenerHolder = new LocationRequester();
    Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
    LocationReaderController companion = LocationReaderController.Companion.getInstance();
    if (companion == null) {
      throw new IllegalArgumentException("Required value was null.".toString());
    }
    this.locationRepository = companion;
    SettingsStore fabState = SettingsStore.instance;
    this.settingsStore = fabState;
    this.locationFlow = Observables.of(
        companion.getClient().getLastLocation()
    );
    LatLng2 savedTarget = (LatLng2) stateHandle.get("targetLatLng");
    this.targetLatLng = savedTarget;
    this.fixInProgressFlow = Observables.of(
        false
    );
    this.rangeMinFlow = Observables.of(
        fabState.rangeMin
    );
    this.rangeMaxFlow = Observables.of(
        fabState.rangeMax
    );
    this.eventChannel = Coroutines.sharedFlow(0, null, 7);
    this.problemsFlow = Observables.map(BindingLifecycleRegistry.scopeOf(this), this.locationFlow, new ActionDispatcher(21, this));
    this.errorFlow = Observables.of(null);
    this.filtersFlow = Observables.combine(BindingLifecycleRegistry.scopeOf(this), this.locationFlow, this.rangeMinFlow, this.rangeMaxFlow, new StateCombiner(0, this));
  }
}
