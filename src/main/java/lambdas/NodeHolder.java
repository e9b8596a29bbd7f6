/*
 * A mutable box that lets code writing a node hand it back.
 */
package lambdas;

import kotlinx.serialization.json.JsonElement;

/** Holds the single JSON node written into it; null until one is written. */
public final class NodeHolder {
    public JsonElement node;
}
