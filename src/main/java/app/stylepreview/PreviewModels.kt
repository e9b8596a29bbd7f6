/*
 * Adapters that give the style preview typed Kotlin views of loosely typed fields, and start
 * suspend blocks through NavigationViewModel's task runner. The list and flow getters cast without
 * checking the elements, so a wrong element type shows up only when an element is used.
 * update(value) replaces the value whatever it held before: for example, a state of 3 updated with
 * 5 becomes 5.
 */
package app.stylepreview

import app.drawable.DynamicData
import app.drawable.DynamicDataItem
import app.drawable.DynamicItem
import app.drawable.ItemEntry
import app.navigation2.NavigationViewModel
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update as updateState

/** Sets the state to [value] (kotlinx update). */
fun <T> MutableStateFlow<T>.update(value: T) = updateState { value }

/** [block] as the task that NavigationViewModel.launchTask and Coroutines.launch start. */
fun suspendTask(block: suspend CoroutineScope.() -> Unit): SuspendFunction2 = object : SuspendFunction2 {
    // startCoroutineUninterceptedOrReturn runs block on the calling thread up to its first
    // suspension. It then returns COROUTINE_SUSPENDED, or the result if the block has finished.
    // scope must be a CoroutineScope and continuation a Continuation, or the casts throw.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
}

/** Runs [block] in the view model's scope while its loading state is set. */
fun NavigationViewModel.launchTask(block: suspend CoroutineScope.() -> Unit) = launchTask(suspendTask(block))

/** The data items of the bundle. */
@Suppress("UNCHECKED_CAST")
val DynamicData.dataItems: List<DynamicDataItem>
    get() = dynamicDataList as List<DynamicDataItem>

/** The texts of the style. */
@Suppress("UNCHECKED_CAST")
val DynamicItem.entries: List<ItemEntry>
    get() = drawableTexts as List<ItemEntry>

/** The same style with [entries] as its texts. */
fun DynamicItem.copy(entries: List<ItemEntry>): DynamicItem = DynamicItem.copyWithDrawableTexts(this, entries)

/** The pager position of the chosen style. */
@Suppress("UNCHECKED_CAST")
val StylePreviewViewModel.selectedPosition: MutableStateFlow<Int>
    get() = selectedStyleState as MutableStateFlow<Int>

/** The styles the pager shows. */
@Suppress("UNCHECKED_CAST")
val StylePreviewViewModel.styles: MutableStateFlow<List<DynamicItem>>
    get() = stylesState as MutableStateFlow<List<DynamicItem>>
