package app.styleeditor

import com.quanoria.android.apps.gps.altitude.elevation.R
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import styles.DrawableStyle

internal suspend fun StyleEditorViewModel.runStyleUpdateJob(path: List<Any?>) {
    val tutorial = repository
    val style = _drawableStyle
    // The stored style is replaced by the current one with path applied. The message and event
    // follow only after the update returns.
    val updatedStyle = DrawableStyle.withPath(style, path)
    tutorial.updateStyle(updatedStyle)
    val message = getString(R.string.styleUpdated)
    postMessage(messages, message)
    styleEvents.emit(Unit)
}

/** [runStyleUpdateJob] as the task that StyleEditorViewModel.launchTask runs with its continuation. */
class StyleUpdateJob(
    private val viewModel: StyleEditorViewModel,
    private val path: List<Any?>,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.runStyleUpdateJob(path) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
