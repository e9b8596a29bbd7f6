/*
 * Drives the preview fragment's OverlayViewModel for a style request; tutorial checks go to the
 * dispatcher's own ShareController.
 */
package styling

import app.drawable.DynamicData
import app.stylepreview.OverlayViewModel
import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment
import overlay.ShareController

/** Hands a style request to the style preview screen's view model; keeps the screen's tutorial. */
class StyleDispatcher {
    val tutorialStore = ShareController()

    /** @return whether the [tutorial] should be displayed to the user */
    fun shouldShow(tutorial: String): Boolean = tutorialStore.shouldShow(tutorial)

    /**
     * Loads the styles made for [request] into the screen's pager list, then, when [emitSelection]
     * is set, emits the first of them as the selection. Failures are returned, not thrown.
     */
    suspend fun dispatch(fragment: StylePreviewFragment, request: DynamicData, emitSelection: Boolean): Result<Unit> =
        runCatching {
            // A view model of another type throws ClassCastException, which runCatching returns as
            // a failure.
            val viewModel = fragment.viewModel as OverlayViewModel
            viewModel.loadStyles(request)
            if (emitSelection) {
                // The list is read after loadStyles returns, and an empty list selects nothing.
                viewModel.stylesList.value.firstOrNull()?.let { viewModel.selectItem(it.id) }
            }
        }
}
