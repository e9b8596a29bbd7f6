/*
 * Keeps a list of text items and a set of selected ones, and is driven two ways: by callers that
 * set, add, select and edit texts, and by touches that pick the top-most text under the finger,
 * toggle it on a tap and drag the selection. A change to the selection goes through
 * updateSelection, which prunes texts no longer in the list and tells the listener, and then
 * through redraw. onDraw lays each text out for the current size before drawing it, outlining the
 * selected ones. The texts, selected ids and flags survive a saved state, including the flag that
 * makes setTexts run only once.
 */
package com.quanoria.android.apps.text.photo.lib.android.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.drawable.ItemEntry
import app.geom.DrawablePosition
import app.geom.TextItem
import app.geom.UISize
import app.text.TextMapper
import app.textselection.TextSelectionSavedState
import app.textselection.TextSelectionState

/**
 * Shows the texts of a style over the photo and lets the user select them with a tap and move the
 * selection by dragging; edits go to the selected texts through [dispatch].
 */
class DrawableViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The texts, drawn in list order, so a later text lies on top. */
    @JvmField
    val texts = ArrayList<TextItem>()

    /** The selected texts, in the order they were selected. */
    @JvmField
    val selectedTexts = LinkedHashSet<TextItem>()

    /** True once a text was added, changed, moved or removed since the texts were set. */
    var hasChanges = false
        private set

    /** While false, touches neither select nor move texts. */
    var inputEnabled = true

    // Set once texts were given or restored, so a later setTexts keeps the edited ones.
    private var textsProvided = false
    /**
     * Called after every updateSelection, whether or not the selection changed.
     */
    private var selectionListener: (() -> Unit)? = null
    /**
     * The text under the finger at ACTION_DOWN, kept until ACTION_UP or ACTION_CANCEL; null when
     * the touch began beside every text.
     */
    private var touchedText: TextItem? = null
    /**
     * Last touch position, so each move shifts the selection by the distance since the previous
     * event only.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Set by the first move, so ACTION_UP tells a tap from a drag; any move at all counts as a
     * drag.
     */
    private var moved = false

    private val selectionPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f * resources.displayMetrics.density
        // Dashes of 12 px with 8 px gaps outline the selected texts.
        pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
    }

    fun setOnTextSelectionChangeListener(listener: () -> Unit) {
        selectionListener = listener
    }

    /**
     * Shows the texts of the [ItemEntry]s in [entries], the dynamic ones filled from [values] (key
     * to text); does nothing once texts were set or restored from a saved state.
     */
    fun setTexts(entries: List<*>, values: Map<*, *>) {
        // Once texts were set or restored, later calls leave the edited texts and the selection in
        // place.
        if (textsProvided) return
        textsProvided = true
        texts.clear()
        // Each entry must be an ItemEntry or the cast throws; entries the mapper turns into null
        // are dropped.
        entries.mapNotNullTo(texts) { TextMapper.mapEntry(it as ItemEntry, values) }
        selectedTexts.clear()
        // Fresh texts count as unchanged, and the selection starts empty.
        hasChanges = false
        updateSelection()
        redraw()
    }

    /** Adds the text of [entry], filled from [values] when dynamic, and makes it the selection. */
    fun addText(entry: ItemEntry, values: Map<*, *>) {
        // Nothing is added or selected when the mapper yields no text.
        val text = TextMapper.mapEntry(entry, values) ?: return
        texts.add(text)
        selectedTexts.clear()
        selectedTexts.add(text)
        hasChanges = true
        updateSelection()
        redraw()
    }

    /** The texts as the entries a style stores, in drawing order. */
    fun getTexts(): List<ItemEntry> = texts.map(TextMapper::toEntry)

    /** Applies [edit] to each selected text. */
    fun dispatch(edit: (TextItem) -> Unit) {
        if (selectedTexts.isEmpty()) return
        // Iterates a copy, so an edit that changes the selection does not disturb the loop.
        // Changes are marked even when the edits change nothing, and nothing is redrawn here.
        selectedTexts.toList().forEach(edit)
        hasChanges = true
    }

    /** Shows the dynamic text of [key] and makes it the selection. */
    fun selectByKey(key: String) {
        // Only the first text with the key is taken; with none, the selection is left as it was.
        val text = texts.firstOrNull { it.key == key } ?: return
        // Showing a hidden text counts as a change; selecting alone does not.
        if (!text.enabled) {
            text.enabled = true
            hasChanges = true
        }
        selectedTexts.clear()
        selectedTexts.add(text)
        updateSelection()
        redraw()
    }

    /** Drops selected texts that were removed and tells the listener that the selection changed. */
    fun updateSelection() {
        // Comparing against a set keeps the pruning linear in the number of texts.
        selectedTexts.retainAll(texts.toSet())
        selectionListener?.invoke()
    }

    fun redraw() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Layout is redone on every draw from the current size, so texts follow a size change.
        val size = UISize(width, height)
        for (text in texts) {
            text.updateLayout(size)
            text.draw(canvas, if (text in selectedTexts) selectionPaint else null)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the touch go to the views beneath.
        if (!inputEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Every down starts a new gesture; a down beside every text leaves touchedText
                // null.
                touchedText = textAt(event.x, event.y)
                lastX = event.x
                lastY = event.y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag that began beside every text moves nothing but still consumes the event.
                val touched = touchedText ?: return true
                // Dragging an unselected text moves that text alone.
                if (touched !in selectedTexts) {
                    selectedTexts.clear()
                    selectedTexts.add(touched)
                    updateSelection()
                }
                // A finger moving from x 100 to 154 between two events moves the selection 54 px
                // to the right.
                moveSelection(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                moved = true
                redraw()
            }
            MotionEvent.ACTION_UP -> {
                if (!moved) {
                    // A tap on a text adds it to or takes it from the selection; a tap beside
                    // every text clears it.
                    val touched = touchedText
                    when {
                        // With A selected, a tap on B adds B, a second tap on A removes A, and a
                        // tap on empty space clears the rest.
                        touched == null -> selectedTexts.clear()
                        // remove returns false when the text was not selected, and it is then
                        // added.
                        !selectedTexts.remove(touched) -> selectedTexts.add(touched)
                    }
                    updateSelection()
                    redraw()
                    // Only taps count as clicks, so click listeners and accessibility services do
                    // not hear drags.
                    performClick()
                }
                touchedText = null
            }
            // A cancelled gesture ends without toggling the selection.
            MotionEvent.ACTION_CANCEL -> touchedText = null
        }
        // Returning true for ACTION_DOWN is what keeps the move and up events of the gesture
        // coming.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    // Moves the selected texts by dx, dy pixels; their positions are fractions of the view.
    private fun moveSelection(dx: Float, dy: Float) {
        // Before layout the size is zero, and dividing by it would give infinite or NaN offsets.
        if (width == 0 || height == 0) return
        for (text in selectedTexts) {
            val position = text.activeMetrics.position
            // Offsets are fractions of the view, so 54 px on a 1080 px wide view adds 0.05;
            // clamping to 0..1 keeps each position inside the view.
            position.offsetX = (position.offsetX + dx / width).coerceIn(0f, 1f)
            position.offsetY = (position.offsetY + dy / height).coerceIn(0f, 1f)
        }
        hasChanges = true
    }

    // The top-most shown text whose laid-out rect holds the point, or null.
    private fun textAt(x: Float, y: Float): TextItem? = texts.lastOrNull { text ->
        if (!text.enabled) return@lastOrNull false
        // The four corners are passed in order around the rect, as the edge walk in contains
        // needs.
        val rect = text.activeParameters.rotatedRect.rectData
        contains(listOf(rect.topLeft, rect.topRight, rect.bottomRight, rect.bottomLeft), x, y)
    }

    // True when the point lies inside the convex polygon of corners, in either winding order.
    private fun contains(corners: List<DrawablePosition>, x: Float, y: Float): Boolean {
        // Side of the first edge that does not pass through the point; every later such edge must
        // agree.
        var sign = 0
        for (i in corners.indices) {
            val a = corners[i]
            val b = corners[(i + 1) % corners.size]
            // Cross product of edge a to b with a to the point, positive on one side and negative
            // on the other. For the square (0,0), (10,0), (10,10), (0,10), the point (5,5) gives
            // 50 on every edge and is inside, while (15,5) gives -50 on the second edge and is
            // outside.
            val cross = (b.offsetX - a.offsetX) * (y - a.offsetY) - (b.offsetY - a.offsetY) * (x - a.offsetX)
            val side = if (cross > 0) 1 else if (cross < 0) -1 else 0
            // A point on an edge's line gives zero there and is judged by the other edges.
            if (side != 0) {
                if (sign != 0 && side != sign) return false
                sign = side
            }
        }
        // False when every cross product is zero, as for a rect collapsed to a point or a line.
        return sign != 0
    }

    override fun onSaveInstanceState(): Parcelable {
        val saved = TextSelectionSavedState(super.onSaveInstanceState())
        // The selection is saved as text ids and matched again on restore, so it does not depend
        // on the restored texts being the same objects.
        saved.state = TextSelectionState(
            ArrayList(texts),
            selectedTexts.mapTo(LinkedHashSet()) { it.textId },
            inputEnabled,
            hasChanges,
            textsProvided
        )
        return saved
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of another type is handed to View unchanged.
        if (state !is TextSelectionSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        val restored = state.state
        texts.clear()
        @Suppress("UNCHECKED_CAST")
        texts.addAll(restored.texts as List<TextItem>)
        selectedTexts.clear()
        // Rebuilt from the restored list in drawing order, so ids with no matching text are
        // dropped.
        texts.filterTo(selectedTexts) { it.textId in restored.selectedTextIds }
        inputEnabled = restored.inputEnabled
        hasChanges = restored.hasChanges
        // Restoring textsProvided makes a later setTexts keep the restored texts.
        textsProvided = restored.textsProvided
        // Tells the listener of the restored selection.
        updateSelection()
        redraw()
    }
}
