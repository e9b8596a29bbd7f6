/*
 * Copies the current drawable style with path applied through DynamicItem.copyWithDrawableTexts,
 * passes the copy to fontCache's loadStyleForRequest, then posts the styleUpdated message and
 * emits on actionChannel. StyleUpdateJob keeps path so that invoke can start this sequence on the
 * continuation it is given.
 */
package app.styleeditor

import com.quanoria.android.apps.gps.altitude.elevation.R
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.drawable.DynamicItem

internal suspend fun StyleEditorViewModelImpl.runStyleUpdateJob(path: List<Any?>) {
    val tutorial = fontCache
    val style = drawableStyle
    val updatedStyle = DynamicItem.copyWithDrawableTexts(style, path)
    tutorial.loadStyleForRequest(updatedStyle)
    val message = getStringById(R.string.styleUpdated)
    sendMessage(message)
    actionChannel.emit(Unit)
}

/** [runStyleUpdateJob] as the task that StyleEditorViewModel.launchTask runs with its continuation. */
class StyleUpdateJob(
    private val viewModel: StyleEditorViewModelImpl,
    private val path: List<Any?>,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    /**
     * Runs without dispatching first; the result is the suspension marker or the finished value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.runStyleUpdateJob(path) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
