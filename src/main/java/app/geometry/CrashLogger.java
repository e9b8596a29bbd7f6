/*
 * Gathers small static helpers for Bundle building, an enum serializer, prefixed log tags with a
 * guarded warning, and the conversion of an imported LocationEntry into a LocationDetail.
 * toLocationDetail fills in missing dates and builds the position, altitude and satellite parts
 * only from the fields present. It maps the provider name through toSource, and toSavedLocation
 * delegates to it unchanged.
 */
package app.geometry;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import app.address.Altitude;
import app.address.Coordinates;
import app.address.EmptyMarker;
import app.address.LatLng2;
import app.address.NoneMarker;
import app.address.SatelliteInfo;
import app.address.SourceInfo;
import app.address.StringHolder;
import app.address.UnknownMarker;
import app.address.ZeroMarker;
import app.fileimport.LocationEntry;
import app.location3.LocationAddress;
import app.location3.LocationDetail;
import app.location3.MediaSource;

import kotlin.Pair;
import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Small shared helpers: argument bundles, enum serializers, log tags and the conversion of an
 * exported location entry back into a saved location.
 */
public final class CrashLogger {
    private static final String TAG_PREFIX = "TransportRuntime.";

    private CrashLogger() {
    }

    /** A bundle holding each pair's second value under its first, a String key. */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle emptyBundle() {
        // A Bundle with initial capacity 0, which still grows if values are put in later.
        return new Bundle(0);
    }

    /** Serializes the constants of an enum by name under serialName. */
    public static <E extends Enum<E>> KSerializer<E> enumSerializer(String serialName, E[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    /** The log tag of a transport component. */
    public static String tag(String component) {
        // Every tag is the prefix plus the component, e.g. "Uploader" gives
        // "TransportRuntime.Uploader".
        return TAG_PREFIX + component;
    }

    /** Logs the formatted message as a warning under the component's tag. */
    public static void warning(String component, String format, Object argument) {
        String tag = tag(component);
        // The message is formatted only when the tag is loggable at WARN, so a silenced tag costs
        // no String.format call.
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(format, argument));
        }
    }

    /** The saved location, with the given id, that an exported entry describes. */
    public static LocationDetail toLocationDetail(LocationEntry entry, String id) {
        // An entry without a save date is stamped with the current time, and that time then also
        // serves as its read date.
        Instant saveDate = entry.saveDate != null ? entry.saveDate : Clock.System.INSTANCE.now();
        // An entry without a read date was read when it was saved.
        Instant readDate = entry.locationReadDate != null ? entry.locationReadDate : saveDate;
        // The horizontal accuracy and provider are kept with the position, and the provider name
        // becomes a SourceInfo through toSource.
        Altitude coordinate = new Altitude(new LatLng2(entry.latitude, entry.longitude), readDate,
                entry.horizontalAccuracy, toSource(entry.rawProvider));
        // No altitude means no Coordinates at all; when an altitude is present, its vertical
        // accuracy may still be null.
        Coordinates altitude = entry.altitude != null ? new Coordinates(entry.altitude, entry.verticalAccuracy) : null;
        // Satellite info needs both counts, so an entry with only one of them gets none.
        SatelliteInfo satellites = entry.numberOfSatellites != null && entry.numberOfUsedSatellites != null
                ? new SatelliteInfo(entry.numberOfSatellites, entry.numberOfUsedSatellites) : null;
        // The address object is always created, even when every part is null.
        LocationAddress address = new LocationAddress(entry.cityPostcode, entry.state, entry.country, entry.streetWithHouseNumber);
        return new LocationDetail(id, entry.name, new MediaSource(entry.clearPhotoPath, entry.cloudClearPhotoName),
                new MediaSource(entry.photoPath, entry.cloudPhotoName), false, saveDate, entry.tags, null, satellites,
                coordinate, altitude, entry.altitudeApi, address);
    }

    /** The same conversion as toLocationDetail, for a location read back from an import. */
    public static LocationDetail toSavedLocation(LocationEntry entry, String id) {
        return toLocationDetail(entry, id);
    }

    /** The source named as the sources print themselves; any other name is an external device. */
    public static SourceInfo toSource(String name) {
        // Null and "Gps" map to the same UnknownMarker.instance, so an entry without a provider
        // reads like one from "Gps".
        if (name == null || name.equals("Gps")) {
            return UnknownMarker.instance;
        }
        // Known names map to shared marker instances, so "Fused" gives NoneMarker.instance. Any
        // other text, such as "Receiver1", is kept as a StringHolder of that name.
        switch (name) {
            case "Fused":
                return NoneMarker.instance;
            case "AddressInput":
                return EmptyMarker.instance;
            case "LatLngInput":
                return ZeroMarker.instance;
            default:
                return new StringHolder(name);
        }
    }
}
