/*
 * Converts in both directions between a style's stored text entries and the text items used for
 * layout. mapEntry resolves dynamic entries against a map of current texts and drops those that
 * have no value. toEntry rebuilds the stored form and keeps only the key of a dynamic text.
 * Alignments and metrics are copied field by field, cast to float in one direction and read back
 * the other way.
 */
package app.text;

import app.drawable.ItemAlignment;
import app.drawable.ItemContent;
import app.drawable.ItemEntry;
import app.drawable.PointF2D;
import app.drawable.StaticTextContent;
import app.drawable.TextContent;
import app.geom.DrawablePosition;
import app.geom.DrawableTextMetrics;
import app.geom.DrawableTextParameters;
import app.geom.TextItem;

import java.util.Map;

/**
 * Turns the stored text entries of a style into text items that can be laid out and drawn.
 */
public final class TextMapper {
    /** Mode of an entry that shows a fixed text. */
    public static final int MODE_STATIC = 0;
    /** Mode of an entry that shows the text of a dynamic data item. */
    public static final int MODE_DYNAMIC = 1;

    private TextMapper() {
    }

    /**
     * The text item for entry, with a fixed text as it is and a dynamic one filled from texts (key
     * to text); null when texts holds no text for the entry's key.
     */
    public static TextItem mapEntry(ItemEntry entry, Map<?, ?> texts) {
        ItemContent content = entry.text;
        String text;
        String key;
        int mode;
        boolean enabled;
        if (content instanceof TextContent) {
            TextContent dynamic = (TextContent) content;
            Object value = texts.get(dynamic.name);
            if (value == null) {
                return null;
            }
            // Any value becomes text through toString: a name mapped to the Integer 42 yields the
            // text "42" with mode MODE_DYNAMIC.
            text = value.toString();
            key = dynamic.name;
            mode = MODE_DYNAMIC;
            enabled = dynamic.value;
        } else if (content instanceof StaticTextContent) {
            text = ((StaticTextContent) content).text;
            // A fixed text has no data key, so its key is empty and it is always enabled.
            key = "";
            mode = MODE_STATIC;
            enabled = true;
        } else {
            // Any other kind of content has no text to show, so no item is made.
            return null;
        }
        return new TextItem(entry.id, text, entry.color, entry.textStyle,
                toMetrics(entry.horizontalMetrics), toMetrics(entry.verticalMetrics),
                new DrawableTextParameters(), new DrawableTextParameters(), enabled, key, mode);
    }

    /**
     * The stored entry of a text item: a dynamic text by its key and whether it is shown, a fixed
     * text as it is; the reverse of mapEntry.
     */
    public static ItemEntry toEntry(TextItem item) {
        // Only the mode decides the kind. A dynamic item stores its key and enabled flag but not
        // its current text, which mapEntry fills in again. Any mode other than MODE_DYNAMIC is
        // stored as fixed text.
        ItemContent content = item.mode == MODE_DYNAMIC
                ? new TextContent(item.key, item.enabled)
                : new StaticTextContent(item.text);
        return new ItemEntry(item.textId, content, item.color, item.textStyle,
                toAlignment(item.horizontalMetrics), toAlignment(item.verticalMetrics));
    }

    private static ItemAlignment toAlignment(DrawableTextMetrics metrics) {
        return new ItemAlignment(metrics.textSize, metrics.rotation,
                new PointF2D(metrics.position.offsetX, metrics.position.offsetY), metrics.shouldSwizzle);
    }

    private static DrawableTextMetrics toMetrics(ItemAlignment alignment) {
        return new DrawableTextMetrics((float) alignment.textSize, (float) alignment.rotation,
                new DrawablePosition((float) alignment.position.x, (float) alignment.position.y),
                alignment.shouldSwizzle);
    }
}
