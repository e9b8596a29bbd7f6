/*
 * Deletes the view model's current drawable style from the text resources store, posts the
 * styleRemoved message, then emits on actionChannel. StyleRemovedJob wraps that sequence as a
 * SuspendFunction2 whose invoke starts it on the continuation it is given.
 */
package app.styleeditor

import com.quanoria.android.apps.gps.altitude.elevation.R
import data.StyleRepository
import app.drawable.db.delete
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import mappers.toEntity

internal suspend fun StyleEditorViewModelImpl.runStyleRemovedJob() {
    val style = drawableStyle
    val textResourcesDao = StyleRepository.textResourcesDao()
    textResourcesDao.delete(style.toEntity())
    val message = getStringById(R.string.styleRemoved)
    sendMessage(message)
    actionChannel.emit(Unit)
}

/** [runStyleRemovedJob] as the task that StyleEditorViewModel.launchTask runs with its continuation. */
class StyleRemovedJob(
    private val viewModel: StyleEditorViewModelImpl,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    /**
     * The continuation must be a Continuation<Unit>; the call returns either the
     * coroutine-suspended marker or the finished result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.runStyleRemovedJob() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
