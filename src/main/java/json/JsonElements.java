/*
 * Java-callable versions of kotlinx.serialization's jsonObject and jsonPrimitive accessors,
 * together with the error raised for an element of the wrong kind.
 */
package json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Casts of parsed JSON elements, handed on to kotlinx.serialization; a wrong kind throws. */
public final class JsonElements {

    private JsonElements() {
    }

    public static JsonObject jsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive jsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** Throws for an element that is not of the expected kind, the way kotlinx.serialization's casts do. */
    public static Void error(String expected, JsonElement element) {
        // The Void return type lets callers use the call as an expression, but it never returns.
        // The message contains the element's runtime class, which prints as "class " followed by
        // its name.
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a " + expected);
    }
}
