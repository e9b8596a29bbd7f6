package app.styleeditor

import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun StyleEditorFragment.runRequestPermissionJob() {
    // LayoutChangeHandler launches this when the fragment has no saved state.
    navController.requestPermissions()
}

/**
 * The block that StyleEditorFragment launches once after its first layout: requests the
 * permissions. The completion the caller passes is not kept; the launching coroutine completes it.
 */
class RequestPermissionJob(
    private val fragment: StyleEditorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.runRequestPermissionJob()
}
