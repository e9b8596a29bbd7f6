/*
 * Serializes and deserializes a LocationEntry for kotlinx.serialization as a structure of 22 named
 * elements. The static descriptor fixes each element's name, index and optional flag, and
 * serialize, deserialize and childSerializers all address elements by those same indices, so the
 * four must change together. serialize always writes latitude and longitude and writes the other
 * elements depending on their values and the encoder's default policy. deserialize reads elements
 * in whatever order the decoder reports them, records which ones appeared in a bit mask, and
 * passes that mask with the values to the LocationEntry constructor.
 */
package app.fileimport;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNull;

/**
 * Implements GeneratedSerializer, which adds childSerializers and typeParametersSerializers to the
 * usual descriptor, serialize and deserialize members.
 */
public final class ExportDataSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so it is already set when the descriptor is built with
     * INSTANCE as its owning serializer; moving this field below the block would pass null there.
     */
    public static final ExportDataSerializer INSTANCE = new ExportDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The first argument is the serial name; 22 is the element count and must equal the number
        // of addElement calls below and the length of the childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quanoria.android.apps.gps.exporter.lib.android.core.GpsExporter.ExportData", INSTANCE, 22);
        // addElement order defines the indices: latitude is 0, longitude 1, name 2, and so on up
        // to additionalData at 21. The second argument marks an element optional, and only
        // latitude and longitude pass false, making them required.
        pluginGeneratedSerialDescriptor.addElement("latitude", false);
        pluginGeneratedSerialDescriptor.addElement("longitude", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("photoPath", true);
        pluginGeneratedSerialDescriptor.addElement("cloudPhotoName", true);
        pluginGeneratedSerialDescriptor.addElement("clearPhotoPath", true);
        pluginGeneratedSerialDescriptor.addElement("cloudClearPhotoName", true);
        // The key is saveTime although serialize reads the value from the field saveDate;
        // locationReadTime likewise pairs with the field locationReadDate.
        pluginGeneratedSerialDescriptor.addElement("saveTime", true);
        pluginGeneratedSerialDescriptor.addElement("locationReadTime", true);
        pluginGeneratedSerialDescriptor.addElement("altitude", true);
        pluginGeneratedSerialDescriptor.addElement("verticalAccuracy", true);
        pluginGeneratedSerialDescriptor.addElement("altitudeApi", true);
        pluginGeneratedSerialDescriptor.addElement("horizontalAccuracy", true);
        pluginGeneratedSerialDescriptor.addElement("cityPostcode", true);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("streetWithHouseNumber", true);
        pluginGeneratedSerialDescriptor.addElement("rawProvider", true);
        pluginGeneratedSerialDescriptor.addElement("numberOfSatellites", true);
        pluginGeneratedSerialDescriptor.addElement("numberOfUsedSatellites", true);
        pluginGeneratedSerialDescriptor.addElement("tags", true);
        pluginGeneratedSerialDescriptor.addElement("additionalData", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a LocationEntry fails this cast with ClassCastException before
        // anything is written.
        LocationEntry value = (LocationEntry) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // Latitude and longitude are always written. Each optional element is written when its
        // value is non-null or when output.shouldEncodeElementDefault returns true.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The indices passed here must match the descriptor's addElement order; writing latitude
        // under any other index would emit it under the wrong key.
        output.encodeDoubleElement(serialDesc, 0, value.latitude);
        output.encodeDoubleElement(serialDesc, 1, value.longitude);
        // Set only by the additionalData check further down.
        boolean encodeAdditionalData = false;
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.name != null) {
            // When the default check forces a null name out, encodeNullableSerializableElement
            // writes an explicit null for it.
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.photoPath != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.photoPath);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.cloudPhotoName != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.cloudPhotoName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.clearPhotoPath != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.clearPhotoPath);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.cloudClearPhotoName != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.cloudClearPhotoName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.saveDate != null) {
            // Both time elements use hh.d_2.a, the same serializer deserialize reads them back
            // with, so the two places must stay in step.
            output.encodeNullableSerializableElement(serialDesc, 7, hh.d_2.a, value.saveDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.locationReadDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, hh.d_2.a, value.locationReadDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.altitude != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, DoubleSerializer.INSTANCE, value.altitude);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || value.verticalAccuracy != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, DoubleSerializer.INSTANCE, value.verticalAccuracy);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || value.altitudeApi != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, DoubleSerializer.INSTANCE, value.altitudeApi);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || value.horizontalAccuracy != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, value.horizontalAccuracy);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || value.cityPostcode != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, value.cityPostcode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || value.state != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, value.state);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || value.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, value.country);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || value.streetWithHouseNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, value.streetWithHouseNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || value.rawProvider != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, value.rawProvider);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || value.numberOfSatellites != null) {
            // The satellite counts are boxed Integers and go through IntSerializer; a null count
            // is handled like the other optional elements.
            output.encodeNullableSerializableElement(serialDesc, 18, IntSerializer.INSTANCE, value.numberOfSatellites);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || value.numberOfUsedSatellites != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, value.numberOfUsedSatellites);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || value.tags != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, value.tags);
        }
        // additionalData is not nullable, and its skip value is JsonNull rather than null. It is
        // written when it differs from JsonNull or when output.shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(serialDesc, 21) || !Intrinsics.areEqual(value.additionalData, JsonNull.INSTANCE)) {
            encodeAdditionalData = true;
        }
        if (encodeAdditionalData) {
            // Uses the non-nullable element encoder with JsonElementSerializer, so whatever
            // JsonElement additionalData holds, including an object or array, is written through
            // that serializer.
            output.encodeSerializableElement(serialDesc, 21, JsonElementSerializer.INSTANCE, value.additionalData);
        }
        // endStructure closes what beginStructure opened and has to come after every element has
        // been written.
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The 22 entries are two doubles, five strings, two hh.d_2.a, four doubles, five strings,
        // two ints, one string and one JsonElementSerializer, matching indices 0 through 21.
        return new KSerializer[]{doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(hh.d_2.a), BuiltinSerializersKt.getNullable(hh.d_2.a), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), JsonElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Its result is not used; elements are always taken through the decodeElementIndex loop
        // below, which handles input in any order.
        input.decodeSequentially();
        // All locals start unset: null for the optional values and 0.0 for the two coordinates.
        JsonElement additionalData = null;
        Double altitude = null;
        String tags = null;
        Integer numberOfUsedSatellites = null;
        Double horizontalAccuracy = null;
        String cityPostcode = null;
        Double verticalAccuracy = null;
        Double altitudeApi = null;
        String state = null;
        String country = null;
        String streetWithHouseNumber = null;
        String name = null;
        String photoPath = null;
        String cloudPhotoName = null;
        String clearPhotoPath = null;
        String cloudClearPhotoName = null;
        kotlinx.datetime.Instant saveTime = null;
        kotlinx.datetime.Instant locationReadTime = null;
        double longitude = 0.0d;
        double latitude = 0.0d;
        // Bit mask of the elements that were present in the input.
        int seenElements = 0;
        // The loop ends only when decodeElementIndex returns -1; every other index is either
        // handled by a case or throws.
        boolean reading = true;
        String rawProvider = null;
        Integer numberOfSatellites = null;
        while (reading) {
            // decodeElementIndex returns the next element's descriptor index, or -1
            // (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    latitude = input.decodeDoubleElement(serialDesc, 0);
                    // Element i sets bit 1 << i: latitude sets 1, longitude 2, saveTime at index 7
                    // sets 128, and additionalData at index 21 sets 2097152; input containing all
                    // 22 elements yields 4194303.
                    seenElements |= 1;
                    break;
                case 1:
                    longitude = input.decodeDoubleElement(serialDesc, 1);
                    seenElements |= 2;
                    break;
                case 2:
                    // The current value goes in as the previous value and the result replaces it;
                    // an explicit JSON null decodes to null while still setting the element's bit.
                    name = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, name);
                    seenElements |= 4;
                    break;
                case 3:
                    photoPath = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, photoPath);
                    seenElements |= 8;
                    break;
                case 4:
                    cloudPhotoName = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, cloudPhotoName);
                    seenElements |= 16;
                    break;
                case 5:
                    clearPhotoPath = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, clearPhotoPath);
                    seenElements |= 32;
                    break;
                case 6:
                    cloudClearPhotoName = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, cloudClearPhotoName);
                    seenElements |= 64;
                    break;
                case 7:
                    // hh.d_2.a yields the Instant kept in saveTime; it must be the same serializer
                    // serialize uses for this index.
                    saveTime = (kotlinx.datetime.Instant) input.decodeNullableSerializableElement(serialDesc, 7, hh.d_2.a, saveTime);
                    seenElements |= 128;
                    break;
                case 8:
                    locationReadTime = (kotlinx.datetime.Instant) input.decodeNullableSerializableElement(serialDesc, 8, hh.d_2.a, locationReadTime);
                    seenElements |= 256;
                    break;
                case 9:
                    altitude = (Double) input.decodeNullableSerializableElement(serialDesc, 9, DoubleSerializer.INSTANCE, altitude);
                    seenElements |= 512;
                    break;
                case 10:
                    verticalAccuracy = (Double) input.decodeNullableSerializableElement(serialDesc, 10, DoubleSerializer.INSTANCE, verticalAccuracy);
                    seenElements |= 1024;
                    break;
                case 11:
                    altitudeApi = (Double) input.decodeNullableSerializableElement(serialDesc, 11, DoubleSerializer.INSTANCE, altitudeApi);
                    seenElements |= 2048;
                    break;
                case 12:
                    horizontalAccuracy = (Double) input.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer.INSTANCE, horizontalAccuracy);
                    seenElements |= 4096;
                    break;
                case 13:
                    cityPostcode = (String) input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, cityPostcode);
                    seenElements |= 8192;
                    break;
                case 14:
                    state = (String) input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, state);
                    seenElements |= 16384;
                    break;
                case 15:
                    country = (String) input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, country);
                    seenElements |= 32768;
                    break;
                case 16:
                    streetWithHouseNumber = (String) input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, streetWithHouseNumber);
                    seenElements |= 65536;
                    break;
                case 17:
                    rawProvider = (String) input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, rawProvider);
                    seenElements |= 131072;
                    break;
                case 18:
                    numberOfSatellites = (Integer) input.decodeNullableSerializableElement(serialDesc, 18, IntSerializer.INSTANCE, numberOfSatellites);
                    seenElements |= 262144;
                    break;
                case 19:
                    numberOfUsedSatellites = (Integer) input.decodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, numberOfUsedSatellites);
                    seenElements |= 524288;
                    break;
                case 20:
                    tags = (String) input.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, tags);
                    seenElements |= 1048576;
                    break;
                case 21:
                    // additionalData is decoded without a nullable wrapper, so a JSON null arrives
                    // as JsonNull rather than null, while an absent key leaves this local null.
                    additionalData = (JsonElement) input.decodeSerializableElement(serialDesc, 21, JsonElementSerializer.INSTANCE, additionalData);
                    seenElements |= 2097152;
                    break;
                // An index outside -1..21 means the decoder reported an element this descriptor
                // does not define, and decoding stops with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Called only after -1 is seen, pairing with beginStructure before the entry is built.
        input.endStructure(serialDesc);
        // The mask goes first, then the values in descriptor index order; reordering these
        // arguments would place values into the wrong fields wherever neighbouring types match,
        // such as the runs of String elements.
        return new LocationEntry(seenElements, latitude, longitude, name, photoPath, cloudPhotoName, clearPhotoPath, cloudClearPhotoName, saveTime, locationReadTime, altitude, verticalAccuracy, altitudeApi, horizontalAccuracy, cityPostcode, state, country, streetWithHouseNumber, rawProvider, numberOfSatellites, numberOfUsedSatellites, tags, additionalData);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
