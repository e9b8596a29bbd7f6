/*
 * Writes a location into the EXIF tags of an image file in place and returns a Result holding
 * Unit, or a failure wrapping whatever was thrown. Altitude comes from the LocationInfo's
 * altitude, or else from its geo point's value. Latitude and longitude come from
 * getTimeInfo().latLng. create copies the file and location into a fresh instance with the scope
 * in L$0, and invoke runs invokeSuspend once.
 */
package app.media;

import common.CommonUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import core.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.exifinterface.media.ExifInterface;

import kotlin.jvm.functions.Function2;

import app.address.Coordinates;

import java.io.File;

import app.location3.LocationInfo;

import kotlinx.coroutines.CoroutineScope;

public final class GpsMetadataWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final LocationInfo $exifSource;
    public Object L$0;

    public GpsMetadataWriter(File file, LocationInfo locationInfo, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.$exifSource = locationInfo;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GpsMetadataWriter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GpsMetadataWriter writer = new GpsMetadataWriter(this.$file, this.$exifSource, continuation);
        writer.L$0 = obj;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        File file = this.$file;
        LocationInfo locationInfo = this.$exifSource;
        Object outcome;
        try {
            // Opening the editor reads the existing tags, so a missing or unsupported file fails
            // here, before any tag is set.
            ExifInterface exifEditor = new ExifInterface(file.getPath());
            Number altitude = locationInfo.getAltitude();
            if (altitude == null) {
                Coordinates geoPoint = locationInfo.getGeoPoint();
                // If both the altitude and the geo point are null, altitude stays null and the
                // altitude tag is left untouched.
                altitude = geoPoint != null ? new Double(geoPoint.value) : null;
            }
            if (altitude != null) {
                exifEditor.setAltitude(altitude.doubleValue());
            }
            // ExifInterface.setLatLong throws IllegalArgumentException for a latitude outside
            // −90..90, a longitude outside −180..180, or a NaN or infinite value; the catch below
            // turns that into a failure.
            exifEditor.setLatLong(locationInfo.getTimeInfo().latLng.latitude, locationInfo.getTimeInfo().latLng.longitude);
            // Nothing reaches the file until saveAttributes rewrites it with the new tags.
            exifEditor.saveAttributes();
            outcome = Unit.INSTANCE;
        } catch (Throwable th2) {
            outcome = CommonUtils.createFailure(th2);
        }
        return new Result(outcome);
    }
}
