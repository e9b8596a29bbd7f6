package app.map;

import ah.a0_2;
import ah.c0_2;
import ah.g0_2;
import ah.n0_2;
import ah.p0_2;
import base.BaseViewModel;
import mapstate.MapItem;
import mapstate.MapSelection;
import model.LocationData;
import app.location3.LocationDetail;
import model.LocationParams;

import java.io.File;

/**
 * Contract that map fragments and callbacks use; the lambdas here call only its mutators, and
 * MapViewModelImpl supplies the state sources.
 */
public abstract class MapViewModel extends BaseViewModel {
    public abstract p0_2 getMapState();
    public abstract c0_2 getSearchState();
    public abstract n0_2 getSavedLocations();
    public abstract n0_2 getFavoriteLocations();
    public abstract g0_2 getElevationProfile();
    public abstract a0_2 getRoute();

    public abstract void setSearchQuery(String str);
    public abstract void selectItem(MapSelection selection);
    public abstract void onPhotoSelected(LocationDetail location);
    public abstract void saveLocation(LocationData locationData);
    public abstract void removeLocation(LocationDetail location);
    /**
     * The time is a boxed Long, so it may be null.
     */
    public abstract void saveLocationFile(File file, Long l, LocationData locationData);
    public abstract void requestElevation(LocationData locationData, LocationParams params);
    public abstract void clearMarkers();
    public abstract void refresh();
    /**
     * The int is the count that MapLocationLambda branch 3 passes on.
     */
    public abstract void updatePhoto(LocationDetail location, int i);

    public abstract g0_2 getProfileState();
    public abstract void addItem(MapItem item);
}
