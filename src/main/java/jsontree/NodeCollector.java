/*
 * Gathers the fields of a JSON object under construction, tracking the current element path beside
 * them.
 */
package jsontree;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

/**
 * Collects the nodes of a JSON object being built: each node goes in under the last segment of
 * the path of element names being written.
 */
public final class NodeCollector {
    public final ArrayList<String> path = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so fields come out in the order they were first added;
     * replacing a key keeps its original position.
     */
    public final Map<String, JsonElement> content = new LinkedHashMap<>();

    /** Puts node under key; a later node under the same key replaces it. */
    public void addNode(String key, JsonElement node) {
        content.put(key, node);
    }
}
