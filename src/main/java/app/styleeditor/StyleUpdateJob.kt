package app.styleeditor

import com.quanoria.android.apps.gps.altitude.elevation.R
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
