/*
 * Builds and walks a lookup tree for emoji codepoint sequences: put inserts one GlyphRange
 * codepoint by codepoint, creating nodes as needed, and get steps one codepoint down from a node.
 */
package emoji;

import android.util.SparseArray;

/**
 * A trie over codepoint sequences: each node maps the next codepoint to a child, and the node
 * where an emoji's sequence ends holds that emoji.
 */
public final class GlyphMap {
    public final SparseArray<GlyphMap> children;
    public GlyphRange data;

    public GlyphMap() {
        // One child slot to start; the sparse array grows as codepoints are added.
        this(1);
    }

    public GlyphMap(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    /** The child for codepoint, or null. */
    public final GlyphMap get(int codepoint) {
        return children.get(codepoint);
    }

    /** Adds the codepoints start to end (inclusive) of range's sequence below this node. */
    public final void put(GlyphRange range, int start, int end) {
        int codepoint = range.getCodepointAt(start);
        // A missing child is created and stored before recursing, so sequences with a common
        // prefix share nodes.
        GlyphMap node = get(codepoint);
        if (node == null) {
            node = new GlyphMap();
            children.put(codepoint, node);
        }
        // E.g. a two-codepoint emoji put with start 0 and end 1 makes or reuses the child for its
        // first codepoint, recurses with start 1 and stores the range on that grandchild; putting
        // another range with the same sequence replaces it.
        if (end > start) {
            node.put(range, start + 1, end);
        } else {
            node.data = range;
        }
    }
}
