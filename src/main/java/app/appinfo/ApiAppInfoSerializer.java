/*
 * Reads and writes ApiAppInfo through kotlinx.serialization. The static descriptor lists six
 * string elements in a fixed order, and both serialize and deserialize address fields by those
 * indices. The order in the static block, in serialize and in the decode switch must therefore
 * stay matched. deserialize records which elements it saw in a bit mask and passes it to the
 * ApiAppInfo constructor, which requires all six to appear. Every element is a nullable string, so
 * a present null value is accepted while a missing element is not.
 */
package app.appinfo;

import common.Intrinsics;

import logs.CrashLogger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiAppInfoSerializer implements GeneratedSerializer {
    public static final ApiAppInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override // generated.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // ApiAppInfo has no type parameters, so the array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is set before the descriptor is built because the descriptor takes the
        // serializer as an argument.
        ApiAppInfoSerializer apiAppInfoSerializer = new ApiAppInfoSerializer();
        INSTANCE = apiAppInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.quanoria.android.apps.recommendation.lib.android.more.ApiAppInfo", apiAppInfoSerializer, 6);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("domain", false);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("rating", false);
        pluginGeneratedSerialDescriptor.addElement("firebaseUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // generated.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        ApiAppInfo value = (ApiAppInfo) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // Each field is written in index order with the string serializer through the nullable
        // path, so a null field is written as null rather than skipped.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.domain);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.imageUrl);
        output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.name);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.description);
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.rating);
        output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, value.firebaseUrl);
        output.endStructure(serialDesc);
    }

    @Override // generated.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDesc);
        // The return value of decodeSequentially is not used, so decoding always goes through the
        // index loop below.
        compositeDecoderBeginStructure.decodeSequentially();
        String domain = null;
        String imageUrl = null;
        String name = null;
        String description = null;
        String rating = null;
        String firebaseUrl = null;
        boolean readMore = true;
        // One bit per element that was present in the input.
        int i = 0;
        while (readMore) {
            // -1 ends the loop. Any other value outside 0 to 5 is not in the descriptor and throws
            // UnknownFieldException.
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1:
                    readMore = false;
                    continue;
                case 0:
                    // The previous value is passed in, so a repeated element replaces it while its
                    // mask bit stays set.
                    domain = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, domain);
                    i |= 1;
                    continue;
                case 1:
                    imageUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, imageUrl);
                    i |= 2;
                    continue;
                case 2:
                    name = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, name);
                    i |= 4;
                    continue;
                case 3:
                    description = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, description);
                    i |= 8;
                    continue;
                case 4:
                    rating = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, rating);
                    i |= 16;
                    continue;
                case 5:
                    firebaseUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, firebaseUrl);
                    i |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDesc);
        // A mask short of 63 makes this constructor throw through
        // SerialUtils.throwMissingFieldException.
        return new ApiAppInfo(i, domain, imageUrl, name, description, rating, firebaseUrl);
    }

    @Override // generated.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // generated.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The array follows the element indices, and each entry is the string serializer wrapped
        // by CrashLogger.getNullable, matching the nullable reads and writes above.
        KSerializer[] serializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = CrashLogger.getNullable(stringSerializer);
        serializers[1] = CrashLogger.getNullable(stringSerializer);
        serializers[2] = CrashLogger.getNullable(stringSerializer);
        serializers[3] = CrashLogger.getNullable(stringSerializer);
        serializers[4] = CrashLogger.getNullable(stringSerializer);
        serializers[5] = CrashLogger.getNullable(stringSerializer);
        return serializers;
    }
}
