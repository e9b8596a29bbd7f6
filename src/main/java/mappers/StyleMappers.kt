/*
 * Maps a drawable style between its model form and its stored form, which is a header row plus one
 * text row per item. Each item's content is flattened into a text string, an enabled flag and a
 * mode. Its horizontal and vertical alignments are split into separate rotation, size, position
 * and swizzle columns, and the reverse mapping rebuilds both from those columns.
 */
package mappers

import app.drawable.DrawableStyleHeader
import app.drawable.DrawableStyleWithTexts
import app.drawable.DrawableTextProperties
import app.drawable.DynamicItem
import app.drawable.ItemAlignment
import app.drawable.ItemEntry
import app.drawable.PointF2D
import app.drawable.StaticTextContent
import app.drawable.TextContent
import app.text.TextMapper

/**
 * The rows that store this style: the style itself and one drawable_text row per text. A fixed
 * text is stored in mode [TextMapper.MODE_STATIC] with its text, a text of dynamic data in mode
 * [TextMapper.MODE_DYNAMIC] with its key and whether it is shown.
 */
fun DynamicItem.toEntity(): DrawableStyleWithTexts {
    // Each text row gets the style's id as its owning style; every element must be an ItemEntry or
    // the cast throws.
    val texts = drawableTexts.map { (it as ItemEntry).toEntity(id) }
    return DrawableStyleWithTexts(DrawableStyleHeader(name, id, dataListKey), texts)
}

/** The style that the stored rows describe; see [toEntity]. */
fun DrawableStyleWithTexts.toModel(): DynamicItem {
    val style = drawableStyle
    val texts = drawableTexts.map { (it as DrawableTextProperties).toModel() }
    return DynamicItem(style.id, style.name, style.dataListKey, texts)
}

private fun ItemEntry.toEntity(styleId: Long): DrawableTextProperties {
    val content = text
    val stored: String
    val enabled: Boolean
    val mode: Int
    // Dynamic content stores its name as the text and its value as the enabled flag, so a hidden
    // dynamic text is written with enabled false.
    if (content is TextContent) {
        stored = content.name
        enabled = content.value
        mode = TextMapper.MODE_DYNAMIC
    } else {
        stored = (content as StaticTextContent).text
        // A static text has no on/off flag, so it is always stored as enabled.
        enabled = true
        mode = TextMapper.MODE_STATIC
    }
    val horizontal = horizontalMetrics
    val vertical = verticalMetrics
    return DrawableTextProperties(
        id, styleId, stored, enabled, mode, textStyle, color,
        horizontal.rotation, horizontal.textSize, horizontal.position.x, horizontal.position.y,
        vertical.rotation, vertical.textSize, vertical.position.x, vertical.position.y,
        horizontal.shouldSwizzle, vertical.shouldSwizzle
    )
}

private fun DrawableTextProperties.toModel(): ItemEntry {
    // Any mode other than MODE_DYNAMIC is read back as static text, and for such rows the enabled
    // flag is dropped.
    val content = if (mode == TextMapper.MODE_DYNAMIC) TextContent(text, enabled) else StaticTextContent(text)
    val horizontal = ItemAlignment(
        horizontalTextSize, horizontalRotation, PointF2D(horizontalPositionX, horizontalPositionY), horizontalShouldSwizzle
    )
    val vertical = ItemAlignment(
        verticalTextSize, verticalRotation, PointF2D(verticalPositionX, verticalPositionY), verticalShouldSwizzle
    )
    return ItemEntry(id, content, color, textStyle, horizontal, vertical)
}
