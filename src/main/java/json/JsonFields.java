/*
 * Shared JSON output for logged network requests: DEFAULT_VALUE marks unset fields, and
 * writeHeaders appends a headers array to an object that is already open on the writer.
 */
package json;

import android.util.JsonWriter;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Fields that logged network requests write in the same way. */
public final class JsonFields {
    /** The value a field gets when nothing was set for it: JSON null. */
    public static final Object DEFAULT_VALUE = JSONObject.NULL;

    private JsonFields() {
    }

    /**
     * Writes headers as the "headers" array of {"name", "value"} objects; a header with a list of
     * values gives one object per value. Null headers write nothing.
     */
    public static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        if (headers == null) {
            return;
        }
        // The writer must be inside an open object because a name is written first; the array is
        // closed again before the method returns.
        writer.name("headers").beginArray();
        for (Object item : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // A null key becomes the text "null", which is what String.valueOf gives.
            String name = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            // Example: {"Accept": ["a", "b"], "X": 1} writes three objects, Accept/a, Accept/b and
            // X/1, with 1 written as the string "1".
            if (value instanceof List) {
                for (Object element : (List) value) {
                    writeHeader(writer, name, element);
                }
            } else {
                writeHeader(writer, name, value);
            }
        }
        writer.endArray();
    }

    private static void writeHeader(JsonWriter writer, String name, Object value) throws IOException {
        writer.beginObject();
        writer.name("name").value(name);
        // A null value writes JSON null, not the string "null".
        writer.name("value").value(value == null ? null : String.valueOf(value));
        writer.endObject();
    }
}
