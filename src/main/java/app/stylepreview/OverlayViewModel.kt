/*
 * Backs a style preview screen by loading the styles for the current dynamic data, filling in
 * default styles and missing text entries, and publishing the result through state and shared
 * flows. The selected pager position lives in a state flow and in shared preferences, so it is
 * kept across visits. The camera permission check turns that position into a one-time selection
 * event. Dynamic data must be set by restoreState or loadStyles before any load, and setFileName,
 * loadItems and loadStyles all end in selectItem, which builds, merges and publishes the list in
 * that order.
 */
package app.stylepreview

import android.os.Bundle
import androidx.core.content.edit
import app.dispatch.PreferenceStore
import app.tutorial2.TutorialProvider
import registry.BindingLifecycleRegistry
import app.drawable.DynamicData
import app.drawable.DynamicItem
import app.drawable.ItemAlignment
import app.drawable.ItemEntry
import app.drawable.PointF2D
import app.drawable.TextContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import util.Coroutines
import util.AppUtils
import app.photo.text.createStyle

class OverlayViewModel : StylePreviewViewModel() {
    private val storage = PreferenceStore()
    private val prefs = PreferenceStore()

    /**
     * Starts at the position last committed by setCameraIndex, or 0 when none is stored. The value
     * may point past the list, which readers handle with getOrNull.
     */
    private val selectedStyleState: MutableStateFlow<Int> = AppUtils.stateOf(
        prefs.sharedPreferences().getInt("currentItemPosition", 0)
    )
    val cameraGrantedState: MutableStateFlow<Boolean> = AppUtils.stateOf(false)
    private val styleSelectionEvents: MutableSharedFlow<Long> = Coroutines.sharedFlow(0, null, 7)
    private val selectedStyleEvents: MutableSharedFlow<DynamicItem> = Coroutines.sharedFlow(0, null, 7)
    private val stylesState: MutableStateFlow<List<DynamicItem>> = AppUtils.stateOf(emptyList())
    override fun getSelectedStyleState() = selectedStyleState
    override fun getStyleSelectionEvents() = styleSelectionEvents
    override fun getSelectedStyleEvents() = selectedStyleEvents
    override fun getStylesState() = stylesState

    override fun restoreState(savedState: Bundle?) {
        // A null bundle fails with a NullPointerException. A missing entry, or one that is not a
        // DynamicData, fails requireNotNull with an IllegalArgumentException.
        val dynamicDataBundle = requireNotNull(savedState!!.get("dynamicDataBundle") as? DynamicData) {
            "Bundle.getValue(dynamicDataBundle) returned null"
        }
        mDynamicDataBundle = dynamicDataBundle
    }

    /**
     * Reading this before restoreState or loadStyles assigns it throws, so every load must follow
     * one of them.
     */
    lateinit var mDynamicDataBundle: DynamicData
    override fun getDynamicData(): DynamicData = mDynamicDataBundle
    private val itemProcessor = TutorialProvider()

    override fun setCameraIndex(index: Int) {
        selectedStyleState.update(index)
        // commit = true writes synchronously, so the stored position is saved by the time this
        // returns.
        prefs.sharedPreferences().edit(commit = true) {
            putInt("currentItemPosition", index)
        }
    }

    override fun setFileName(name: String) {
        // The new style uses alignment id 0, the same as the Center default. After it is loaded,
        // selectItem reloads the whole list and emits the new style if its id is found there.
        launchTask {
            val style = itemProcessor.loadStyleForRequest(
                storage.createStyle(
                    name,
                    dynamicData.dataItems,
                    0,
                    dynamicData.dataListKey
                )
            )
            selectItem(style.id)
        }
    }

    suspend fun selectItem(itemId: Long?) {
        val items = itemProcessor.loadDrawableStyles(dynamicData.dataListKey)

        // When the store has no styles yet, nine position defaults are created and used instead.
        val newItems = createPositionItems(items)

        // add dynamic items
        val mergedItems = mergeDynamicItems(newItems)
        // The list is published before the lookup, so collectors of stylesState see the merged
        // list before any selection event.
        stylesState.update(mergedItems)

        // emit selected item to UI
        val item = mergedItems.firstOrNull { it.id == itemId }
        // Nothing is emitted when no merged item has the given id.
        if (item != null) {
            selectedStyleEvents.emit(item)
        }
    }

    override fun loadItems() {
        launchTask { selectItem(null) }
    }

    override fun checkCameraPermission() {
        // Started only once, after the styles are loaded and camera access is granted
        if (stylesState.value.isNotEmpty()) {
            val cameraState = cameraGrantedState
            // The flag is set before launching, so a later call with permission still granted does
            // not emit again.
            if (!cameraState.value && AppUtils.isPermissionGranted("android.permission.CAMERA")) {
                cameraState.update(true)
                Coroutines.launch(BindingLifecycleRegistry.scopeOf(this), null, 0, suspendTask {
                    // getOrNull skips the emit when the stored position is past the end, for
                    // example position 9 in a list of nine.
                    stylesState.value.getOrNull(selectedStyleState.value)?.let {
                        styleSelectionEvents.emit(it.id)
                    }
                }, 3)
            }
        }
    }

    /**
     * The one-slot extra buffer lets a non-suspending tryEmit hold one pending update while no
     * collector is ready.
     */
    private val previewUpdates: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
    override fun getStylesList(): StateFlow<List<DynamicItem>> = stylesState
    override fun getCurrentStyleItem(): Flow<DynamicItem?> =
        combine(stylesState, selectedStyleState) { styles, position -> styles.getOrNull(position) }
    override fun getPreviewUpdates() = previewUpdates

    /** The pager position is the stored selection, so it is kept across visits. */
    override fun onStyleSelected(position: Int) = setCameraIndex(position)

    /** A preview shown again may follow a granted camera permission, which starts the selection. */
    override fun onPreviewRefreshed() = checkCameraPermission()

    override fun setName(name: String) = setFileName(name)

    /**
     * Loads the styles made for [data] (the screen's dynamic data) into the pager list and waits
     * for them; no selection is emitted.
     */
    suspend fun loadStyles(data: DynamicData) {
        mDynamicDataBundle = data
        selectItem(null)
    }

    /**
     * For each style, this adds one text entry for every data item whose key is not yet the name
     * of one of its TextContent entries. For example, a style holding "title", with data keys
     * "title" and "date", gains one entry for "date".
     */
    suspend fun mergeDynamicItems(items: List<DynamicItem>): List<DynamicItem> {
        val value = dynamicData.dataItems
        return items.mapIndexed { _, item ->
            val entries = item.entries

            val list = arrayListOf<String>()
            entries.forEach { entry ->

                val textContent = entry.text as? TextContent

                textContent?.let {
                    list.add(it.name)
                }
            }

            // Keys already on this item; dataItems whose key matches one are not added twice.
            val values = list.toSet()

            val filtered = value.filter {
                !values.contains(it.key)
            }

            val newItems = filtered.map {
                val alignment = ItemAlignment(
                    0.5, 0.0,
                    PointF2D(0.5, 0.5), false
                )
                // Each added entry takes the key as its text name and uses one alignment object
                // for both alignment arguments.
                ItemEntry(0L, TextContent(it.key, false), -1, 0, alignment, alignment)
            }

            val dynamicItem = if (newItems.isNotEmpty()) {
                val finalItems = buildList {
                    addAll(item.entries)
                    addAll(newItems)
                }

                // Only styles that gained entries are reloaded through itemProcessor; the others
                // are returned as they are.
                itemProcessor.loadStyleForRequest(item.copy(entries = finalItems))
            } else item

            dynamicItem
        }
    }

    suspend fun createPositionItems(items: List<DynamicItem>): List<DynamicItem> {
        // Stored styles are kept as they are; defaults are made only for an empty store.
        if (items.isNotEmpty()) return items

        val positions = listOf(
            "Center" to 0, "Top Center" to 1, "Bottom Center" to 2,
            "Right Center" to 3, "Left Center" to 4, "Right Top" to 5,
            "Right Bottom" to 6, "Left Top" to 7, "Left Bottom" to 8
        )

        // Each pair's number is passed as the alignment id, so this yields nine styles, created
        // and loaded one after another.
        return positions.map {
            val alignmentId = it.second
            val name = it.first
            val style = storage.createStyle(
                name,
                dynamicData.dataItems,
                alignmentId,
                dynamicData.dataListKey
            )
            itemProcessor.loadStyleForRequest(style)
        }
    }
}
