/*
 * Five static functions, one per JSON element kind, each returning the serial descriptor for that
 * kind. Primitive, null, object and array come from their serializers. The literal one is built
 * directly as a STRING primitive named kotlinx.serialization.json.JsonLiteral. Each call performs
 * the lookup again, since nothing is cached here.
 */
package app.fragment;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The descriptors of the five JSON element kinds, each handed out by a function so that it is only
 * looked up when first needed.
 */
public final class JsonKinds {
    public static final Function0<SerialDescriptor> primitiveDescriptor =
            () -> JsonPrimitive.Companion.serializer().getDescriptor();

    /**
     * JsonNull is an object, so its serializer comes from the instance rather than a Companion.
     */
    public static final Function0<SerialDescriptor> nullDescriptor =
            () -> JsonNull.INSTANCE.serializer().getDescriptor();

    /** A JSON literal is written as a string. */
    public static final Function0<SerialDescriptor> literalDescriptor =
            () -> SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral",
                    PrimitiveKind.STRING.INSTANCE);

    public static final Function0<SerialDescriptor> objectDescriptor =
            () -> JsonObject.Companion.serializer().getDescriptor();

    public static final Function0<SerialDescriptor> arrayDescriptor =
            () -> JsonArray.Companion.serializer().getDescriptor();

    /**
     * Holds only static fields and is never instantiated.
     */
    private JsonKinds() {
    }
}
