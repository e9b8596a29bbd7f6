/*
 * Keeps the coordinate format and distance unit read from shared preferences, and pushes unit
 * changes to the compass screens in listeners. The constructor reads both values first, then
 * registers a preference listener that rereads them on any key's change, and last publishes itself
 * as the static instance. applyUnits sets the fields and notifies the screens. A preference change
 * only updates the fields and notifies nobody.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import java.util.LinkedHashSet;
import java.util.Set;

import app.address.LatLngFormat;
import app.address.UnitType;
import app.holder2.GpsCompass;

/** The app's settings, kept in prefs; their keys are string resources of context. */
public final class SettingsStore {
    /** The store made last; screens that are not injected read the settings through it. */
    public static SettingsStore instance;

    public final Context context;
    public final SharedPreferences prefs;
    /** The compass screens that are shown and follow the units; each adds and removes itself. */
    public final Set listeners = new LinkedHashSet();
    /** The format coordinates are shown in. */
    public LatLngFormat rangeMin;
    /** The unit distances are shown in. */
    public UnitType rangeMax;

    // Held here because SharedPreferences keeps its listeners only weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener changeListener = (changed, key) -> readFormats();

    public SettingsStore(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
        readFormats();
        // Registered after the first read, so both fields hold values before any change callback
        // can run.
        prefs.registerOnSharedPreferenceChangeListener(changeListener);
        // Set last, once the fields hold values; each new store replaces the previous one here.
        instance = this;
    }

    /** Shows coordinates and distances in these units from now on, on every compass screen shown. */
    public final void applyUnits(LatLngFormat coordinateFormat, UnitType distanceUnit) {
        rangeMin = coordinateFormat;
        rangeMax = distanceUnit;
        // Every element must be a GpsCompass. The LinkedHashSet keeps insertion order, so screens
        // are updated in the order they were added.
        for (Object listener : listeners) {
            ((GpsCompass) listener).applyUnits(coordinateFormat, distanceUnit);
        }
    }

    /** Reads the coordinate format and the distance unit; the codes are those the settings screen stores. */
    private void readFormats() {
        // Codes 1 to 5 select DMS, DDM, DD, UTM and MGRS. Any other value gives Default.
        switch (readCode(R.string.settingsLocationType)) {
            case 1: rangeMin = LatLngFormat.DMS; break;
            case 2: rangeMin = LatLngFormat.DDM; break;
            case 3: rangeMin = LatLngFormat.DD; break;
            case 4: rangeMin = LatLngFormat.UTM; break;
            case 5: rangeMin = LatLngFormat.MGRS; break;
            default: rangeMin = LatLngFormat.Default; break;
        }
        // 1 Kilometer, 2 Mile, 3 NauticalMile, 4 Foot, 5 Yard; anything else gives Meter.
        switch (readCode(R.string.settingsDistanceUnit)) {
            case 1: rangeMax = UnitType.Kilometer; break;
            case 2: rangeMax = UnitType.Mile; break;
            case 3: rangeMax = UnitType.NauticalMile; break;
            case 4: rangeMax = UnitType.Foot; break;
            case 5: rangeMax = UnitType.Yard; break;
            default: rangeMax = UnitType.Meter; break;
        }
    }

    /** The numeric code stored under the key keyResId, or -1 when it is missing or not a number. */
    private int readCode(int keyResId) {
        // A missing key gives null, so readCode returns -1 and the switch falls to its default.
        // For example, no stored distance unit gives Meter.
        String value = prefs.getString(context.getString(keyResId), null);
        if (value == null) {
            return -1;
        }
        try {
            // "4" parses to 4, which selects UTM under the location key and Foot under the
            // distance key. " 4", with a space, fails to parse and gives -1.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
