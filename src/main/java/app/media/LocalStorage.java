/*
 * Exposes the stored user settings as getters. The default methods either derive values from those
 * getters or read preferences directly through AppSettings.
 */
package app.media;

import app.address.LatLngFormat;
import app.address.UnitType;
import app.location.reader.LocationAccuracy;
import app.location.reader.LocationConfig;
import app.location3.ImageSaveMode;
import app.location3.SortType;

/**
 * The user's stored settings, read from the app's shared preferences; AppSettings is the one
 * implementation.
 */
public interface LocalStorage {
    ImageSaveMode getImageSaveMode();

    /**
     * The coordinate display format the user has chosen.
     */
    LatLngFormat getLocationType();

    LocationAccuracy getLocationAccuracy();

    /** JPEG quality of saved photos, from 0.4 to 1.0. */
    double getPhotoQuality();

    /** The quality that photos are drawn and saved with: the stored photo quality. */
    default double scaleFactor() {
        // Returns the stored quality unchanged, so a stored 0.8 gives 0.8.
        return getPhotoQuality();
    }

    SortType getSortType();

    /** Stores the order of the saved locations, to be read back by getSortType. */
    void setSortType(SortType sortType);

    /** The unit stored under the key named by the string resource id. */
    UnitType getUnit(int keyResId);

    /**
     * The reader setup: provider, time interval and minimum distance.
     */
    LocationConfig getLocationConfig();

    /** The switch stored under the key named by the string resource id; defaultValue when unset. */
    default boolean booleanFlow(int keyResId, boolean defaultValue) {
        // Requires the AppSettings implementation; any other class throws ClassCastException.
        AppSettings appSettings = (AppSettings) this;
        // The resource id is turned into its string through the context, and that string is the
        // preference key.
        return appSettings.preferences.getBoolean(appSettings.context.getString(keyResId), defaultValue);
    }
}
