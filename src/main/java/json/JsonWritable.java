/*
 * Lets an object put itself into a JsonWriter wherever a value fits.
 */
package json;

import android.util.JsonWriter;

import java.io.IOException;

/** An object that writes itself as the next value of a JSON writer. */
public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
