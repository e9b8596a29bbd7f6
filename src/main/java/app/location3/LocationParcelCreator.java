/*
 * Rebuilds many different Parcelable types from a Parcel through one Creator class, choosing the
 * type by the classId given at construction. The CREATOR fields shown build instances with id 0
 * for DrawResultWithLocation and id 1 for LocationAddress. Both createFromParcel and newArray
 * switch on that id, so the two switches must keep the same id-to-type table. Every branch reads
 * values in exactly the order the matching writer wrote them, and since Java evaluates constructor
 * arguments left to right, the argument lists themselves fix that order. Optional values are read
 * as an int flag, with zero meaning null, and the value follows only when the flag is non-zero.
 */
package app.location3;

import common.Intrinsics;

import android.location.Address;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import app.address.AddressData;
import app.address.Altitude;
import app.address.Coordinates;
import app.address.EmptyMarker;
import app.address.FormattedValue;
import app.address.LatLng2;
import app.address.Location2;
import app.address.MAddressString;
import app.address.NoneMarker;
import app.address.SatelliteInfo;
import app.address.SourceInfo;
import app.address.UnknownMarker;
import app.address.ZeroMarker;
import app.model.parcel.DrawResult;
import filters.AccuracyInfo;
import filters.AccuracyNone;
import filters.AccuracyUnknown;
import filters.AltitudeInfo;
import filters.ApiNameHolder;
import filters.DateRange;
import java.time.Instant;
import java.time.LocalDate;
import java.io.File;
import photo.Photo;
import photo.PhotoData;

public final class LocationParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for each instance; any value outside 0 to 28 falls through to the PhotoData default in
     * both switches.
     */
    public final int classId;

    public LocationParcelCreator(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object value;
        kotlinx.datetime.Instant instantHolder;
        String detailText;
        kotlinx.datetime.LocalDate localDateHolder;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Both parts come from writeParcelable, which stores a class name, so
                // readParcelable needs a class loader that can resolve app classes; the loader of
                // DrawResultWithLocation is passed for that.
                return new DrawResultWithLocation((DrawResult) parcel.readParcelable(DrawResultWithLocation.class.getClassLoader()), (LocationInfo) parcel.readParcelable(DrawResultWithLocation.class.getClassLoader()));
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads four strings, any of which may be null, in the order that
                // LocationAddress.writeToParcel writes them.
                return new LocationAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstLinkedText = parcel.readString();
                String secondLinkedText = parcel.readString();
                String thirdLinkedText = parcel.readString();
                String fourthLinkedText = parcel.readString();
                // A zero int means the optional double was not written, so nothing more is read
                // for it; otherwise the double follows the flag.
                if (parcel.readInt() == 0) {
                    return new LocationLinked(firstLinkedText, secondLinkedText, thirdLinkedText, fourthLinkedText, null);
                }
                return new LocationLinked(firstLinkedText, secondLinkedText, thirdLinkedText, fourthLinkedText, Double.valueOf(parcel.readDouble()));
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new StringHolder(parcel.readString());
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The File is read with readSerializable and cast; a value of any other type would
                // fail the cast with ClassCastException.
                return new FileHolder((File) parcel.readSerializable());
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // One int is read and discarded to step past it in the stream, and the same
                // EmptyHolder.INSTANCE is returned for every read.
                parcel.readInt();
                return EmptyHolder.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Altitude altitude = (Altitude) parcel.readParcelable(LocationRecord.class.getClassLoader());
                Coordinates coordinates = (Coordinates) parcel.readParcelable(LocationRecord.class.getClassLoader());
                if (parcel.readInt() == 0) {
                    // With a zero flag, no double is read. The address is then read inline through
                    // LocationAddress.CREATOR, which reads bare strings with no class-name header,
                    // so it has to be written with writeToParcel rather than writeParcelable.
                    // SatelliteInfo comes last as a full parcelable.
                    return new LocationRecord(altitude, coordinates, null, LocationAddress.CREATOR.createFromParcel(parcel), (SatelliteInfo) parcel.readParcelable(LocationRecord.class.getClassLoader()));
                }
                // Same tail as the branch above, but the flagged double is read before the
                // address; the two branches must stay in step with each other.
                return new LocationRecord(altitude, coordinates, Double.valueOf(parcel.readDouble()), LocationAddress.CREATOR.createFromParcel(parcel), (SatelliteInfo) parcel.readParcelable(LocationRecord.class.getClassLoader()));
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MediaSource(parcel.readString(), parcel.readString());
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstDetailText = parcel.readString();
                String secondDetailText = parcel.readString();
                Parcelable.Creator<MediaSource> creator = MediaSource.CREATOR;
                // The two MediaSource values are read inline one after the other through the same
                // creator, so their written order decides which becomes the first source and which
                // the second.
                MediaSource firstSource = creator.createFromParcel(parcel);
                MediaSource secondSource = creator.createFromParcel(parcel);
                // The boolean travels as an int, and any non-zero value reads as true.
                boolean flag = parcel.readInt() != 0;
                Object instantValue = parcel.readSerializable();
                // Only a java.time.Instant is accepted, and it is wrapped in
                // kotlinx.datetime.Instant; anything else, including null, leaves instantHolder
                // null.
                if (instantValue instanceof Instant) {
                    instantHolder = new kotlinx.datetime.Instant((Instant) instantValue);
                } else {
                    instantHolder = null;
                }
                String message = "Required value was null.";
                // A missing instant is rejected below with IllegalArgumentException, after
                // everything before it has already been consumed from the parcel.
                if (instantHolder != null) {
                    String extraText = parcel.readString();
                    if (parcel.readInt() == 0) {
                        detailText = extraText;
                        value = null;
                    } else {
                        value = Double.valueOf(parcel.readDouble());
                        detailText = extraText;
                    }
                    // Arguments are evaluated left to right, so after the optional double the
                    // parcel yields a SatelliteInfo, an Altitude and a Coordinates parcelable,
                    // then a second flagged double, and finally an inline LocationAddress.
                    return new LocationDetail(firstDetailText, secondDetailText, firstSource, secondSource, flag, instantHolder, detailText, (Double) value, (SatelliteInfo) parcel.readParcelable(LocationDetail.class.getClassLoader()), (Altitude) parcel.readParcelable(LocationDetail.class.getClassLoader()), (Coordinates) parcel.readParcelable(LocationDetail.class.getClassLoader()), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null, LocationAddress.CREATOR.createFromParcel(parcel));
                }
                throw new IllegalArgumentException(message.toString());
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A zero flag means no detail was written, and the wrapper is built with null.
                if (parcel.readInt() != 0) {
                    value = LocationDetail.CREATOR.createFromParcel(parcel);
                } else {
                    value = null;
                }
                return new LocationWrapper((LocationDetail) value);
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads two independently flagged doubles: for the stream 0, 1, 2.5, the first
                // flag yields null and the second reads 2.5, giving AltitudeInfo(null, 2.5).
                Double altitudeValue = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                if (parcel.readInt() == 0) {
                    return new AltitudeInfo(altitudeValue, null);
                }
                return new AltitudeInfo(altitudeValue, Double.valueOf(parcel.readDouble()));
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // As in the other marker cases, one int is read and ignored before the shared
                // instance is returned.
                parcel.readInt();
                return AccuracyNone.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AccuracyUnknown.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ApiNameHolder(parcel.readString());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Uses the same two-flag layout as case 10, producing AccuracyInfo values.
                Double accuracyValue = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                if (parcel.readInt() == 0) {
                    return new AccuracyInfo(accuracyValue, null);
                }
                return new AccuracyInfo(accuracyValue, Double.valueOf(parcel.readDouble()));
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each date is kept only if it deserializes to java.time.LocalDate; unlike the
                // instant cases, a missing or different value becomes null instead of throwing.
                Object startValue = parcel.readSerializable();
                if (startValue instanceof LocalDate) {
                    localDateHolder = new kotlinx.datetime.LocalDate((LocalDate) startValue);
                } else {
                    localDateHolder = null;
                }
                Object endValue = parcel.readSerializable();
                if (endValue instanceof LocalDate) {
                    return new DateRange(localDateHolder, new kotlinx.datetime.LocalDate((LocalDate) endValue));
                }
                return new DateRange(localDateHolder, null);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads six strings, then an android.location.Address as a full parcelable using
                // the AddressData class loader.
                return new AddressData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Address) parcel.readParcelable(AddressData.class.getClassLoader()));
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MAddressString(parcel.readString());
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The LatLng2 comes first and is read inline, with no class-name header.
                LatLng2 latLng = LatLng2.CREATOR.createFromParcel(parcel);
                Object timeValue = parcel.readSerializable();
                if (timeValue instanceof Instant) {
                    instantHolder = new kotlinx.datetime.Instant((Instant) timeValue);
                } else {
                    instantHolder = null;
                }
                // The instant is required here too; when it is present, a flagged double and a
                // SourceInfo parcelable follow it.
                if (instantHolder != null) {
                    return new Altitude(latLng, instantHolder, parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null, (SourceInfo) parcel.readParcelable(Altitude.class.getClassLoader()));
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two raw doubles fill the LatLng2 constructor in argument order, so the first
                // double read becomes its first parameter.
                return new LatLng2(parcel.readDouble(), parcel.readDouble());
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FormattedValue(parcel.readString(), parcel.readString());
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The Altitude is read inline with no flag, so it is always present; each of the
                // next six values has its own int flag before it, and the Location at the end is a
                // full parcelable.
                return new Location2(Altitude.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Coordinates.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Coordinates.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Coordinates.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : AddressData.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : SatelliteInfo.CREATOR.createFromParcel(parcel), (Location) parcel.readParcelable(Location2.class.getClassLoader()));
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EmptyMarker.instance;
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // app.address.StringHolder is a different class from the StringHolder of case 3,
                // so the qualified name has to stay.
                return new app.address.StringHolder(parcel.readString());
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return NoneMarker.instance;
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return UnknownMarker.instance;
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ZeroMarker.instance;
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Two ints are read in argument order for the SatelliteInfo constructor.
                return new SatelliteInfo(parcel.readInt(), parcel.readInt());
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The first double is always present; only the second has a flag before it.
                double mainValue = parcel.readDouble();
                if (parcel.readInt() == 0) {
                    return new Coordinates(mainValue, null);
                }
                return new Coordinates(mainValue, Double.valueOf(parcel.readDouble()));
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any id not listed above lands here, reading a string and then two Photo values
                // inline.
                return new PhotoData(parcel.readString(), Photo.CREATOR.createFromParcel(parcel), Photo.CREATOR.createFromParcel(parcel));
        }
    }

    /**
     * Returns a typed array of length i using the same id table as createFromParcel, so an array
     * built for id 1 is a LocationAddress[] and holds only those objects.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.classId) {
            case 0:
                return new DrawResultWithLocation[i];
            case 1:
                return new LocationAddress[i];
            case 2:
                return new LocationLinked[i];
            case 3:
                return new StringHolder[i];
            case 4:
                return new FileHolder[i];
            case 5:
                return new EmptyHolder[i];
            case 6:
                return new LocationRecord[i];
            case 7:
                return new MediaSource[i];
            case 8:
                return new LocationDetail[i];
            case 9:
                return new LocationWrapper[i];
            case 10:
                return new AltitudeInfo[i];
            case 11:
                return new AccuracyNone[i];
            case 12:
                return new AccuracyUnknown[i];
            case 13:
                return new ApiNameHolder[i];
            case 14:
                return new AccuracyInfo[i];
            case 15:
                return new DateRange[i];
            case 16:
                return new AddressData[i];
            case 17:
                return new MAddressString[i];
            case 18:
                return new Altitude[i];
            case 19:
                return new LatLng2[i];
            case 20:
                return new FormattedValue[i];
            case 21:
                return new Location2[i];
            case 22:
                return new EmptyMarker[i];
            case 23:
                return new app.address.StringHolder[i];
            case 24:
                return new NoneMarker[i];
            case 25:
                return new UnknownMarker[i];
            case 26:
                return new ZeroMarker[i];
            case 27:
                return new SatelliteInfo[i];
            case 28:
                return new Coordinates[i];
            // Ids outside 0 to 28 produce PhotoData arrays, matching the default branch of
            // createFromParcel.
            default:
                return new PhotoData[i];
        }
    }
}
