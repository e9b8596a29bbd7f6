package app.map;

import base.BaseViewModel;
import app.location3.LocationInfo;
import app.location3.LocationDetail;
import app.location3.LocationLinked;

import java.io.File;
import java.util.List;

import app.address.FormattedValue;
import app.address.LatLng2;
import flow.CombinedState;
import functions.SuspendFunction2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import location.SavedLocation;

/**
 * Contract that map fragments and callbacks use; the lambdas here call only its mutators, and
 * MapViewModelImpl supplies the state sources.
 */
public abstract class MapViewModel extends BaseViewModel {
    /** Whether the map is expanded, as the map layout reads it. */
    public MutableStateFlow getMapState() { return getMapExpanded(); }
    /** The details of the selected location, as the map layout reads them. */
    public StateFlow getFavoriteLocations() { return getDetailsState(); }

    public void setSearchQuery(String str) { findAddress(str); }
    /** Coordinates entered in the coordinate dialog: the location there becomes the selection. */
    public void selectItem(FormattedValue selection) { parseLatLng(selection); }
    public abstract void removeLocation(LocationDetail location);
    /**
     * The style id is a boxed Long, so it may be null.
     */
    public abstract void saveLocationFile(File file, Long l, LocationInfo locationData);
    public void requestElevation(LocationInfo locationData, LocationLinked params) { openResult(locationData, params); }
    public void refresh() { reload(); }
    /**
     * The int is the count that MapLocationLambda branch 3 passes on.
     */
    public abstract void updatePhoto(LocationDetail location, int i);


    public abstract StateFlow getSelectedTypes();
    public abstract StateFlow getMarkerState();
    public abstract CombinedState getVisibleRecords();
    public abstract CombinedState getDetailsState();
    public abstract MutableSharedFlow getEvents();
    public abstract void openResult(LocationInfo locationData, LocationLinked params);
    public abstract void findAddress(String addressString);
    public abstract void showLatLng(LatLng2 latLng);
    public abstract void parseLatLng(FormattedValue latLngString);
    public abstract void selectLocation(LocationInfo location);
    public abstract void saveLocation(SavedLocation locationData);
    public abstract void toggleMapExpanded();
    /** Loads the locations again. */
    public abstract void reload();
    public abstract void clearFilters();
    public abstract void openSavedLocation(SavedLocation savedLocation);
    public abstract MutableSharedFlow getUiEvents();
    public abstract MutableStateFlow getMapExpanded();

    /** Whether the map controls are expanded; the form the map screen reads. */
    public final MutableStateFlow<Boolean> controlsExpanded() {
        return getMapExpanded();
    }

    /** Shares the photo of the saved location. */
    public abstract void sharePhoto(LocationDetail location);

    /** Runs the job in the view model's scope, as its other tasks run. */
    public final void launch(SuspendFunction2 block) {
        launchTask(block);
    }

    /** Whether an altitude request runs; the map binding shows its loading view meanwhile. */
    public MutableStateFlow selectedState;

    /** The shown location's details, as the map screen follows them. */
    public final StateFlow location() {
        return getDetailsState();
    }

    /** The (locations, selected location) pair that the map's markers are drawn from. */
    public final StateFlow savedLocations() {
        return getMarkerState();
    }

    /** The listed saved locations, which the photo explorer pages through. */
    public final StateFlow<List<Object>> photos() {
        return getVisibleRecords();
    }

    /** Whether the map is expanded; each change moves the map controls. */
    public final MutableStateFlow<Boolean> mapState() {
        return getMapState();
    }

    /**
     * What the map tutorial depends on: it shows the controls in their expanded or collapsed
     * state, so the tutorial check runs again when that changes.
     */
    public final MutableStateFlow<Boolean> tutorialState() {
        return getMapExpanded();
    }
}
