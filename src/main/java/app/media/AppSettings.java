/*
 * Reads and writes app settings in a SharedPreferences store whose keys come from string resources
 * resolved through the held Context. Most choices are stored as numeric strings and mapped to enum
 * values by parsing them, with a fixed fallback when the key is missing or not a number. Map and
 * sort types are stored as upper-case names instead. The constructor runs a one-time setup that
 * presets the distance, altitude and accuracy units from the device locale's country.
 * getLocationConfig combines the accuracy and provider choices into one location setup, and
 * logSettings reads every setting back through the getters and publishes it as analytics
 * properties.
 */
package app.media;

import common.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import analytics.AnalyticsProperties;

import app.address.LatLngFormat;
import app.address.UnitType;
import app.fragment.HashUtils;
import app.location.reader.FusedProvider;
import app.location.reader.LocationAccuracy;
import app.location.reader.LocationConfig;
import app.location.reader.LocationProvider;
import app.location.reader.PlatformProvider;
import app.location3.ImageSaveMode;
import app.location3.MapType;
import app.location3.SortType;
import app.model.parcel.CaptureMode;

import compat.ConfigurationApi24;
import compat.LocaleListWrapper;

import app.context.ContextHolder;

import kotlin.Result.Failure;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.measurement.w4;

import java.util.Locale;

import errors.IllegalStateHolder;

import parsing.NumberParserKt;

import kotlin.time.DurationUnit;

public final class AppSettings implements LocalStorage {

    /**
     * Used in this class only to turn string resource ids into preference keys, so every getter
     * and setter goes through it.
     */
    public final Context context;

    /**
     * Backing store for all settings; the constructor and applyRegionalUnits write with commit,
     * while setSortType writes with apply.
     */
    public final SharedPreferences preferences;

    /**
     * contextHolder is used only for its context's configuration, to find the locale, while the
     * stored context resolves the keys.
     */
    public AppSettings(Context context, SharedPreferences preferences, ContextHolder contextHolder) {
        this.context = context;
        this.preferences = preferences;
        boolean isFirstTime;
        // The first-time flag defaults to true, so a store without it counts as a first launch. It
        // is set to false and committed synchronously before the unit presets run, so the presets
        // are attempted at most once per store.
        if (preferences.getBoolean(context.getString(R.string.settingsFirstTime), true)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(context.getString(R.string.settingsFirstTime), false);
            editor.commit();
            isFirstTime = true;
        } else {
            isFirstTime = false;
        }
        if (isFirstTime) {
            // On first launch, preset the units from the device's ISO3 country code
            Object countryResult;
            try {
                Configuration configuration = contextHolder.context.getResources().getConfiguration();
                // From API 24 the configuration holds a locale list and its first entry is taken;
                // older releases expose a single locale, wrapped so both paths are read with
                // get(0).
                Locale locale = (Build.VERSION.SDK_INT >= 24
                        ? LocaleListWrapper.wrap(ConfigurationApi24.getLocales(configuration))
                        : LocaleListWrapper.create(configuration.locale)).get(0);
                if (locale != null) {
                    // getISO3Country throws MissingResourceException when no three-letter code is
                    // known; the surrounding catch turns that, or any other throwable, into a
                    // wrapped failure.
                    String iso3Country = locale.getISO3Country();
                    if (iso3Country != null) {
                        countryResult = iso3Country.toLowerCase(Locale.ROOT);
                    } else {
                        countryResult = null;
                    }
                } else {
                    countryResult = null;
                }
            } catch (Throwable th) {
                countryResult = CommonUtils.wrapException(th);
            }
            // A wrapped failure becomes null here, so a locale error just skips the presets. The
            // length check below also skips them for any code that is not exactly three characters
            // long.
            String country = (String) (countryResult instanceof Failure ? null : countryResult);
            String countryCode = null;
            if (country != null && country.length() == 3) {
                countryCode = country;
            }
            if (countryCode != null) {
                switch (countryCode) {
                    case "usa": {
                        // For "usa" accuracy and altitude are stored as "4", which getUnit reads
                        // as Foot, and distance as "2", which getUnit reads as Mile.
                        SharedPreferences.Editor unitsEditor = this.preferences.edit();
                        unitsEditor.putString(this.context.getString(R.string.settingsAccuracyUnit), "4");
                        unitsEditor.putString(this.context.getString(R.string.settingsAltitudeUnit), "4");
                        unitsEditor.putString(this.context.getString(R.string.settingsDistanceUnit), "2");
                        unitsEditor.commit();
                        break;
                    }
                    case "gbr":
                        // For "gbr", applyRegionalUnits stores "4", which getUnit reads
                        // as Foot. Every other country writes nothing.
                        applyRegionalUnits();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Writes the same value to all three unit keys in one synchronous commit, overwriting any unit
     * already stored. Unlike the "usa" branch, distance also ends up read as Foot.
     */
    public final void applyRegionalUnits() {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.context.getString(R.string.settingsAccuracyUnit), "4");
        editor.putString(this.context.getString(R.string.settingsAltitudeUnit), "4");
        editor.putString(this.context.getString(R.string.settingsDistanceUnit), "4");
        editor.commit();
    }

    /**
     * Resolves the resource id to its key and returns the stored string, or null when the key is
     * absent; every numeric getter below starts from this.
     */
    public final String getStringPreference(int i) {
        return this.preferences.getString(this.context.getString(i), null);
    }

    /**
     * Parses the stored string as an integer: 1 Kilometer, 2 Mile, 3 NauticalMile, 4 Foot, 5 Yard.
     * Any other number, a non-numeric string or a missing key gives Meter, so "7" and "abc" both
     * read as Meter.
     */
    public final UnitType getUnit(int i) {
        Integer h1;
        String stringPreference = getStringPreference(i);
        if (stringPreference != null) {
            h1 = NumberParserKt.toIntOrNull(stringPreference);
        } else {
            h1 = null;
        }
        return (h1 != null && h1.intValue() == 1) ? UnitType.Kilometer : (h1 != null && h1.intValue() == 2) ? UnitType.Mile : (h1 != null && h1.intValue() == 3) ? UnitType.NauticalMile : (h1 != null && h1.intValue() == 4) ? UnitType.Foot : (h1 != null && h1.intValue() == 5) ? UnitType.Yard : UnitType.Meter;
    }

    /**
     * Only the stored value "0" picks the system camera; a missing key or any other value, such as
     * "1", keeps capture inside the app.
     */
    public final CaptureMode getCaptureMode() {
        Integer h1;
        String stringPreference = getStringPreference(R.string.settingsCaptureMode);
        if (stringPreference != null) {
            h1 = NumberParserKt.toIntOrNull(stringPreference);
        } else {
            h1 = null;
        }
        if (h1 != null && h1.intValue() == 0) {
            return CaptureMode.SystemCamera;
        }
        return CaptureMode.InsideTheApp;
    }

    public final MapType getMapType() {
        SharedPreferences sharedPreferences = this.preferences;
        // String.valueOf turns a missing value into the text "null", which matches no case, so an
        // unset or unknown name falls through to Normal.
        String name = String.valueOf(sharedPreferences.getString(this.context.getString(R.string.settingsCurrentMapType), null));
        MapType mapType = null;
        switch (name) {
            case "NORMAL":
                mapType = MapType.Normal;
                break;
            case "TERRAIN":
                mapType = MapType.Terrain;
                break;
            case "SATELLITE":
                mapType = MapType.Satellite;
                break;
            case "HYBRID":
                mapType = MapType.Hybrid;
                break;
            default:
                break;
        }
        return mapType == null ? MapType.Normal : mapType;
    }

    public final SortType getSortType() {
        SharedPreferences sharedPreferences = this.preferences;
        // Same lookup as getMapType: a missing or unrecognised name leaves sortType null and the
        // result falls back to NewToOld.
        String name = String.valueOf(sharedPreferences.getString(this.context.getString(R.string.settingsCurrentSortType), null));
        SortType sortType = null;
        switch (name) {
            case "DISTANCE_DESC":
                sortType = SortType.DistanceDesc;
                break;
            case "Z_TO_A":
                sortType = SortType.ZToA;
                break;
            case "NEW_TO_OLD":
                sortType = SortType.NewToOld;
                break;
            case "OLD_TO_NEW":
                sortType = SortType.OldToNew;
                break;
            case "DISTANCE_ASC":
                sortType = SortType.DistanceAsc;
                break;
            case "A_TO_Z":
                sortType = SortType.AToZ;
                break;
            default:
                break;
        }
        return sortType == null ? SortType.NewToOld : sortType;
    }

    /** Stores the sort type under the name that getSortType reads back. */
    public final void setSortType(SortType sortType) {
        String name;
        switch (sortType) {
            case DistanceDesc:
                name = "DISTANCE_DESC";
                break;
            case ZToA:
                name = "Z_TO_A";
                break;
            case OldToNew:
                name = "OLD_TO_NEW";
                break;
            case DistanceAsc:
                name = "DISTANCE_ASC";
                break;
            case AToZ:
                name = "A_TO_Z";
                break;
            // NewToOld, and any constant not listed above, is written as "NEW_TO_OLD", the same
            // name getSortType uses as its fallback.
            default:
                name = "NEW_TO_OLD";
                break;
        }
        // apply queues the write asynchronously, unlike the synchronous commits in the
        // constructor.
        this.preferences.edit().putString(this.context.getString(R.string.settingsCurrentSortType), name).apply();
    }

    public final float getDefaultMapZoomLevel() {
        SharedPreferences sharedPreferences = this.preferences;
        // Returns 14.0 when no zoom level is stored.
        return sharedPreferences.getFloat(this.context.getString(R.string.settingsDefaultMapZoomLevel), 14.0f);
    }

    public final boolean isOneClickCopyCoordinates() {
        SharedPreferences sharedPreferences = this.preferences;
        return sharedPreferences.getBoolean(this.context.getString(R.string.settingsOneClickCopyCoordinates), false);
    }

    @Override
    public final ImageSaveMode getImageSaveMode() {
        Integer h1;
        String stringPreference = getStringPreference(R.string.settingsShouldSaveToGallery);
        if (stringPreference != null) {
            h1 = NumberParserKt.toIntOrNull(stringPreference);
        } else {
            h1 = null;
        }
        // 1 gives ClearImage and 2 NoImage; a missing, non-numeric or other value gives
        // FilledImage.
        return (h1 != null && h1.intValue() == 1) ? ImageSaveMode.ClearImage : (h1 != null && h1.intValue() == 2) ? ImageSaveMode.NoImage : ImageSaveMode.FilledImage;
    }

    @Override
    public final LatLngFormat getLocationType() {
        Integer h1;
        String stringPreference = getStringPreference(R.string.settingsLocationType);
        if (stringPreference != null) {
            h1 = NumberParserKt.toIntOrNull(stringPreference);
        } else {
            h1 = null;
        }
        // Values 1 to 5 select DMS, DDM, DD, UTM and MGRS in that order; everything else,
        // including an unset key, gives Default.
        return (h1 != null && h1.intValue() == 1) ? LatLngFormat.DMS : (h1 != null && h1.intValue() == 2) ? LatLngFormat.DDM : (h1 != null && h1.intValue() == 3) ? LatLngFormat.DD : (h1 != null && h1.intValue() == 4) ? LatLngFormat.UTM : (h1 != null && h1.intValue() == 5) ? LatLngFormat.MGRS : LatLngFormat.Default;
    }

    @Override
    public final LocationAccuracy getLocationAccuracy() {
        Integer h1;
        String stringPreference = getStringPreference(R.string.settingsLocationAccuracy);
        if (stringPreference != null) {
            h1 = NumberParserKt.toIntOrNull(stringPreference);
        } else {
            h1 = null;
        }
        // 1 selects Medium and 2 Low; everything else, including an unset key, selects High, so
        // getLocationConfig sees High unless one of those two values is stored.
        return (h1 != null && h1.intValue() == 1) ? LocationAccuracy.Medium : (h1 != null && h1.intValue() == 2) ? LocationAccuracy.Low : LocationAccuracy.High;
    }

    @Override
    public final double getPhotoQuality() {
        Integer h1;
        String stringPreference = getStringPreference(R.string.settingsImageQuality);
        if (stringPreference != null) {
            h1 = NumberParserKt.toIntOrNull(stringPreference);
        } else {
            h1 = null;
        }
        // Maps the stored level to a quality factor: "0" gives 1.0, "2" gives 0.6, "3" gives 0.4,
        // and "1", an unset key or anything else gives 0.8.
        if (h1 != null && h1.intValue() == 0) {
            return 1.0d;
        }
        return (h1 != null && h1.intValue() == 2) ? 0.6d : (h1 != null && h1.intValue() == 3) ? 0.4d : 0.8d;
    }

    /**
     * Builds the location setup from two settings: the accuracy decides the update interval and
     * the minimum displacement, and the provider setting decides which provider class receives
     * that accuracy.
     */
    public final LocationConfig getLocationConfig() {
        Integer h1 = null;
        long interval;
        double d;
        // Update interval per accuracy level
        int ordinal = getLocationAccuracy().ordinal();
        // Branches on the accuracy's ordinal, passing 1 second, 10 seconds or 1 minute to mi1.O
        // for ordinals 0, 1 and 2; an ordinal beyond 2 throws.
        if (ordinal == 0) {
            interval = mi1.O(1, DurationUnit.SECONDS);
        } else if (ordinal == 1) {
            interval = mi1.O(10, DurationUnit.SECONDS);
        } else if (ordinal == 2) {
            interval = mi1.O(1, DurationUnit.MINUTES);
        } else {
            throw new IllegalStateHolder((HashUtils) null);
        }
        // Minimum displacement per accuracy level
        int ordinal2 = getLocationAccuracy().ordinal();
        // A second read of the same setting picks the minimum displacement: 0, 5 or 50 for
        // ordinals 0, 1 and 2, paired with the interval chosen above.
        if (ordinal2 == 0) {
            d = 0.0d;
        } else if (ordinal2 == 1) {
            d = 5.0d;
        } else if (ordinal2 == 2) {
            d = 50.0d;
        } else {
            throw new IllegalStateHolder((HashUtils) null);
        }
        String stringPreference = getStringPreference(R.string.settingsLocationProvider);
        if (stringPreference != null) {
            h1 = NumberParserKt.toIntOrNull(stringPreference);
        }
        // Only a stored "1" selects PlatformProvider; an unset or other value uses FusedProvider.
        // Either way the provider gets its own fresh read of the accuracy setting.
        LocationProvider provider = (h1 == null || h1.intValue() != 1) ? new FusedProvider(getLocationAccuracy()) : new PlatformProvider(getLocationAccuracy());
        return new LocationConfig(provider, interval, d);
    }

    /**
     * Publishes each setting as an analytics property. It reads each one through the getters
     * above, so the logged value, defaults included, is the one the rest of the app gets.
     */
    public final void logSettings() {
        UnitType unit = getUnit(R.string.settingsAltitudeUnit);
        AnalyticsProperties.instance.set(w4.i(unit), "AltitudeUnit");
        UnitType unit2 = getUnit(R.string.settingsDistanceUnit);
        AnalyticsProperties.instance.set(w4.i(unit2), "DistanceUnit");
        UnitType unit3 = getUnit(R.string.settingsAccuracyUnit);
        AnalyticsProperties.instance.set(w4.i(unit3), "AccuracyUnit");
        double photoQuality = getPhotoQuality();
        AnalyticsProperties.instance.set(photoQuality, "PhotoQuality");
        String imageSaveMode;
        // Each label here and in the switches below is picked by the constant's ordinal, so
        // reordering an enum's constants changes which label is logged; an ordinal beyond the
        // listed cases throws.
        switch (getImageSaveMode().ordinal()) {
            case 0:
                imageSaveMode = "FilledImage";
                break;
            case 1:
                imageSaveMode = "ClearImage";
                break;
            case 2:
                imageSaveMode = "NoImage";
                break;
            default:
                throw new IllegalStateHolder((HashUtils) null);
        }
        AnalyticsProperties.instance.set(imageSaveMode, "ImageSaveMode");
        String locationType;
        switch (getLocationType().ordinal()) {
            case 0:
                locationType = "Default";
                break;
            case 1:
                locationType = "DMS";
                break;
            case 2:
                locationType = "DDM";
                break;
            case 3:
                locationType = "DD";
                break;
            case 4:
                locationType = "UTM";
                break;
            case 5:
                locationType = "MGRS";
                break;
            default:
                throw new IllegalStateHolder((HashUtils) null);
        }
        AnalyticsProperties.instance.set(locationType, "LocationUnit");
        String sortType;
        switch (getSortType().ordinal()) {
            case 0:
                sortType = "AToZ";
                break;
            case 1:
                sortType = "ZToA";
                break;
            case 2:
                sortType = "NewToOld";
                break;
            case 3:
                sortType = "OldToNew";
                break;
            case 4:
                sortType = "DistanceAsc";
                break;
            case 5:
                sortType = "DistanceDesc";
                break;
            default:
                throw new IllegalStateHolder((HashUtils) null);
        }
        AnalyticsProperties.instance.set(sortType, "SortType");
        String mapType;
        switch (getMapType().ordinal()) {
            case 0:
                mapType = "Normal";
                break;
            case 1:
                mapType = "Satellite";
                break;
            case 2:
                mapType = "Terrain";
                break;
            case 3:
                mapType = "Hybrid";
                break;
            default:
                throw new IllegalStateHolder((HashUtils) null);
        }
        AnalyticsProperties.instance.set(mapType, "MapType");
        // Only whether an SOS phone number and message are stored is logged, not the stored text
        // itself.
        boolean z = getStringPreference(R.string.settingsRescuePhoneNumber) != null;
        AnalyticsProperties.instance.set(z, "HasSosPhoneNumber");
        boolean z1 = getStringPreference(R.string.settingsRescueMessage) != null;
        AnalyticsProperties.instance.set(z1, "HasSosMessage");
        SharedPreferences sharedPreferences = this.preferences;
        // Keep-screen-on defaults to false and save-clear-photo to true when unset; these defaults
        // appear only here, since no getter in this class reads those keys.
        boolean z2 = sharedPreferences.getBoolean(this.context.getString(R.string.settingsKeepScreenOn), false);
        AnalyticsProperties.instance.set(z2, "HasKeepScreenOn");
        boolean z3 = sharedPreferences.getBoolean(this.context.getString(R.string.settingsSaveClearPhoto), true);
        AnalyticsProperties.instance.set(z3, "SaveClearImage");
        boolean isOneClickCopyCoordinates = isOneClickCopyCoordinates();
        AnalyticsProperties.instance.set(isOneClickCopyCoordinates, "OneClickCopyCoordinates");
        String captureMode;
        switch (getCaptureMode().ordinal()) {
            case 0:
                captureMode = "SystemCamera";
                break;
            case 1:
                captureMode = "InsideTheApp";
                break;
            default:
                throw new IllegalStateHolder((HashUtils) null);
        }
        AnalyticsProperties.instance.set(captureMode, "TextPhotoCaptureMode");
        // Logged as the float getDefaultMapZoomLevel returns, which is 14.0 when no level is
        // stored.
        float defaultMapZoomLevel = getDefaultMapZoomLevel();
        AnalyticsProperties.instance.set(defaultMapZoomLevel, "DefaultMapZoomLevel");
    }
}
