package app.map;

import base.BaseViewModel;
import mapstate.MapSelection;
import app.location3.LocationInfo;
import app.location3.LocationDetail;
import app.location3.LocationLinked;

import java.io.File;

import app.address.FormattedValue;
import app.address.LatLng2;
import flow.CombinedState;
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
    public abstract void selectItem(MapSelection selection);
    public abstract void removeLocation(LocationDetail location);
    /**
     * The time is a boxed Long, so it may be null.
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
    public final MutableStateFlow controlsExpanded() {
        return getMapExpanded();
    }
}
