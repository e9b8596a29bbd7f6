/*
 * Runs photo-text jobs for suspend callers and builds default text styles. Each suspend function
 * runs its job object as the block of coroutineScope, so the caller suspends until that job and
 * any children finish, and their failures reach the caller. createStyle gives every data item its
 * own line at an anchor picked by alignment, spaced vertically by LINE_STEP.
 */
package app.photo.text

import android.graphics.Bitmap
import app.dispatch.PreferenceStore
import app.drawable.DrawParameters
import app.drawable.DynamicDataItem
import app.drawable.DynamicItem
import app.drawable.ItemAlignment
import app.drawable.ItemEntry
import app.drawable.PointF2D
import app.drawable.TextContent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The data items whose texts fill a draw's dynamic texts. */
@Suppress("UNCHECKED_CAST")
val DrawParameters.texts: List<DynamicDataItem>
    get() = dataList as List<DynamicDataItem>

/**
 * Draws the texts of [style], each filled from the layer of its key, on a copy of [source]
 * (see [LayerDrawer]).
 */
@Suppress("UNCHECKED_CAST")
suspend fun drawTextOnBitmap(source: Bitmap, style: DynamicItem, layers: List<DynamicDataItem>): Bitmap =
    coroutineScope(LayerDrawer(source, style, layers, null) as suspend CoroutineScope.() -> Bitmap)

/**
 * Decodes [file] into a mutable bitmap turned upright by its EXIF orientation (see [ImageLoader]);
 * a file that cannot be decoded fails with IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PhotoTextProcessor.decodeBitmap(file: File): Bitmap {
    // The cast lets the ImageLoader, built with this processor and the file, run as the scope's
    // block; its nullable result is checked next.
    val bitmap = coroutineScope(ImageLoader(this, file, null) as suspend CoroutineScope.() -> Bitmap?)
    return requireNotNull(bitmap) { "Cannot decode $file" }
}

/**
 * Writes [bitmap], already turned upright when it was decoded, to [file] as a JPEG of [quality]
 * (0.0 to 1.0); false when compressing fails (see [BitmapSaver]).
 */
@Suppress("UNCHECKED_CAST")
suspend fun rotateAndSave(quality: Double, bitmap: Bitmap, file: File): Boolean =
    coroutineScope(BitmapSaver(quality, bitmap, file, null) as suspend CoroutineScope.() -> Boolean)

/** Fractions of the photo where each alignment's block of texts sits, 0 (Center) to 8 (Left Bottom). */
private val styleAnchors = arrayOf(
    PointF2D(0.5, 0.5), PointF2D(0.5, 0.1), PointF2D(0.5, 0.9),
    PointF2D(0.9, 0.5), PointF2D(0.1, 0.5), PointF2D(0.9, 0.1),
    PointF2D(0.9, 0.9), PointF2D(0.1, 0.1), PointF2D(0.1, 0.9)
)

/** Distance between two stacked texts, as a fraction of the photo's height. */
private const val LINE_STEP = 0.06

/**
 * A new, unsaved style named [name] under [dataListKey] that shows one line per data item, filled
 * by its key, stacked at the place [alignment] names (0 Center ... 8 Left Bottom) in white.
 */
fun PreferenceStore.createStyle(
    name: String,
    dataItems: List<DynamicDataItem>,
    alignment: Int,
    dataListKey: String
): DynamicItem {
    // An alignment outside 0 to 8 throws ArrayIndexOutOfBoundsException here, before any entry is
    // built.
    val anchor = styleAnchors[alignment]
    val count = dataItems.size
    // Middle anchors centre the block: at 0.5 with three items, (count - 1) / 2.0 is 1, giving
    // 0.44, 0.5 and 0.56. coerceIn keeps long lists inside the photo, so lines that would fall
    // outside pile up at 0 or 1.
    val entries = dataItems.mapIndexed { index, item ->
        // Top blocks grow downwards, bottom blocks upwards, the others around the anchor.
        val y = when {
            // Top anchor 0.1 with three items gives 0.1, 0.16 and 0.22.
            anchor.y < 0.33 -> anchor.y + index * LINE_STEP
            // Bottom anchor 0.9 with three items gives 0.78, 0.84 and 0.9, so the last item sits
            // on the anchor.
            anchor.y > 0.66 -> anchor.y - (count - 1 - index) * LINE_STEP
            else -> anchor.y + (index - (count - 1) / 2.0) * LINE_STEP
        }.coerceIn(0.0, 1.0)
        // Every line uses the anchor's x, and the same alignment object fills both alignment slots
        // of the entry.
        val itemAlignment = ItemAlignment(0.5, 0.0, PointF2D(anchor.x, y), false)
        // The line's text is the data item's key, which the draw later fills from that item.
        ItemEntry(0L, TextContent(item.key, true), -1, 0, itemAlignment, itemAlignment)
    }
    // The style is only built and returned here; storing it is left to the caller.
    return DynamicItem(0L, name, dataListKey, entries)
}
