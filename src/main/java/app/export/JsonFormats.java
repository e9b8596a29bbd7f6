/*
 * Static holder for the shared JSON configuration lambda; the private constructor prevents
 * instances.
 */
package app.export;

import kotlin.jvm.functions.Function1;

/**
 * Settings of the JSON formats exports are written and read with.
 */
public final class JsonFormats {
    /** Skips unknown keys and reads invalid values as their defaults, so older or newer exports still load. */
    public static final Function1 JSON_CONFIG = ConfigurableLambda.jsonConfigurator;

    private JsonFormats() {
    }
}
