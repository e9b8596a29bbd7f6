package app.styleeditor

import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that the editor's info button launches: shows the editor's tutorial again. A failure
 * to build or show it is held in the returned Result and not rethrown. The completion the caller
 * passes is not kept; the launching coroutine completes it.
 */
class EditPhotoInfoCoroutine(
    private val fragment: StyleEditorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StyleEditorFragment.loadStyleState(fragment)
    }
}
