package app.styleeditor

import com.quanoria.android.apps.gps.altitude.elevation.R
import data.StyleRepository
import mappers.toEntity

internal suspend fun StyleEditorViewModel.runStyleRemovedJob() {
    val style = _drawableStyle
    val textResourcesDao = StyleRepository.textResourcesDao()
    // If the delete throws, no message is posted and no event is emitted.
    textResourcesDao.delete(style.toEntity())
    val message = getString(R.string.styleRemoved)
    postMessage(messages, message)
    styleEvents.emit(Unit)
}
