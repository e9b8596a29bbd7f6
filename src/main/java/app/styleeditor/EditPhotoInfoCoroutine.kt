/*
 * Wraps the editor's show-help job as a suspending block that takes a scope, so a coroutine
 * launcher can start it.
 */
package app.styleeditor

import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that the editor's info button launches: shows the editor's help (its tutorial) again
 * and reports a failure with the failedToShowHelp message. The completion the caller passes is not
 * kept; the launching coroutine completes it.
 */
class EditPhotoInfoCoroutine(
    private val fragment: StyleEditorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used: the block is the fragment's own runShowHelpJob, and whatever that
     * throws reaches the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.runShowHelpJob()
}
