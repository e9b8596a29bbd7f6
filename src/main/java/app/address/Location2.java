/*
 * Immutable composite position record. It holds a required timed fix (Altitude), optional
 * Coordinates for altitude, speed and bearing, an optional raw altitudeApi double, optional
 * AddressData and SatelliteInfo, and a required android.location.Location. equals, hashCode and
 * toString span all eight fields. writeToParcel nests each part's own parcel form inline, so this
 * layout depends on the layouts of Altitude, Coordinates, AddressData and SatelliteInfo.
 */
package app.address;

import common.w_2;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import app.location3.LocationParcelCreator;

public final class Location2 implements Parcelable {
    public final Altitude coordinate;
    public final Coordinates altitude;
    public final Double altitudeApi;
    public final Coordinates speed;
    public final Coordinates bearing;
    public final AddressData address;
    public final SatelliteInfo satelliteInfo;
    /**
     * Required, because hashCode dereferences it without a null check, as it does coordinate.
     */
    public final Location legacyLocation;

    /**
     * The creator must mirror writeToParcel exactly: coordinate inline, then a 0/1 flag before
     * each of the six optional parts, then the Location read with its class name.
     */
    public static final Parcelable.Creator<Location2> CREATOR = new LocationParcelCreator(21);

    public Location2(Altitude coordinate, Coordinates altitude, Double altitudeApi, Coordinates speed, Coordinates bearing, AddressData address, SatelliteInfo satelliteInfo, Location legacyLocation) {
        w_2.g(coordinate, "coordinate");
        w_2.g(legacyLocation, "legacyLocation");
        this.coordinate = coordinate;
        this.altitude = altitude;
        this.altitudeApi = altitudeApi;
        this.speed = speed;
        this.bearing = bearing;
        this.address = address;
        this.satelliteInfo = satelliteInfo;
        this.legacyLocation = legacyLocation;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Location2))
            return false;
        Location2 otherLocation2 = (Location2) o;
        return w_2.a(this.coordinate, otherLocation2.coordinate) && w_2.a(this.altitude, otherLocation2.altitude) && w_2.a(this.altitudeApi, otherLocation2.altitudeApi) && w_2.a(this.speed, otherLocation2.speed) && w_2.a(this.bearing, otherLocation2.bearing) && w_2.a(this.address, otherLocation2.address) && w_2.a(this.satelliteInfo, otherLocation2.satelliteInfo) && w_2.a(this.legacyLocation, otherLocation2.legacyLocation);
    }

    @Override
    public final int hashCode() {
        // Null parts contribute 0. With all six optional parts null, the result is
        // coordinate.hashCode() * 31^7 + legacyLocation.hashCode() in wrapping int arithmetic.
        int hashCode = this.coordinate.hashCode();
        Coordinates altitude = this.altitude;
        int withAltitude = (hashCode * 31) + (altitude == null ? 0 : altitude.hashCode());
        Double altitudeApi = this.altitudeApi;
        int withAltitudeApi = (withAltitude * 31) + (altitudeApi == null ? 0 : altitudeApi.hashCode());
        Coordinates speed = this.speed;
        int withSpeed = (withAltitudeApi * 31) + (speed == null ? 0 : speed.hashCode());
        Coordinates bearing = this.bearing;
        int withBearing = (withSpeed * 31) + (bearing == null ? 0 : bearing.hashCode());
        AddressData address = this.address;
        int withAddress = (withBearing * 31) + (address == null ? 0 : address.hashCode());
        SatelliteInfo satelliteInfo = this.satelliteInfo;
        return (((withAddress * 31) + (satelliteInfo != null ? satelliteInfo.hashCode() : 0)) * 31) + this.legacyLocation.hashCode();
    }

    @Override
    public final String toString() {
        return "MLocation(coordinate=" + this.coordinate + ", altitude=" + this.altitude + ", altitudeApi=" + this.altitudeApi + ", speed=" + this.speed + ", bearing=" + this.bearing + ", address=" + this.address + ", satelliteInfo=" + this.satelliteInfo + ", legacyLocation=" + this.legacyLocation + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int number) {
        w_2.g(out, "out");
        // coordinate gets no flag because hashCode already requires it. Writing it through its own
        // writeToParcel instead of writeParcelable stores no class name, so the reader must know
        // it is an Altitude.
        this.coordinate.writeToParcel(out, number);
        // Each optional part is preceded by 0 when null, or by 1 and then the part's fields when
        // present. Dropping a flag or reordering these blocks would misalign every later read.
        if (this.altitude == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.altitude.writeToParcel(out, number);
        }
        if (this.altitudeApi == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // altitudeApi is a plain boxed Double, so it is written as one raw double rather than
            // as a nested object.
            out.writeDouble(this.altitudeApi.doubleValue());
        }
        if (this.speed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.speed.writeToParcel(out, number);
        }
        if (this.bearing == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.bearing.writeToParcel(out, number);
        }
        if (this.address == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.address.writeToParcel(out, number);
        }
        if (this.satelliteInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.satelliteInfo.writeToParcel(out, number);
        }
        out.writeParcelable(this.legacyLocation, number);
    }
}
