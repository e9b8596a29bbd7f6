/*
 * Wraps kotlinx.serialization's Json builder function so that Java code can derive a configured
 * format from the default one.
 */
package jsonsetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonKt;

/**
 * Builds JSON formats from the default one.
 */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    /** The default JSON format with config applied to its settings. */
    public static Json build(Function1<? super kotlinx.serialization.json.JsonBuilder, Unit> config) {
        // Json.Default itself is left unchanged; the result starts from a copy of its settings
        // with config applied.
        return (Json) JsonKt.Json(Json.Default, config);
    }
}
