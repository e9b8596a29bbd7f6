package app.render;

import java.util.LinkedHashMap;

import processing.OutputConfig;

/** The output edges of a surface processor node, by the output configuration each was made for. */
public final class SnapshotCache extends LinkedHashMap<OutputConfig, SnapshotEntry> {
}
