/*
 * Clears the style selection, then resets the view model.
 */
package app.stylepreview

internal suspend fun resetCoroutine(viewModel: StylePreviewViewModel) {
    viewModel.selectStyle(null)
    viewModel.reset()
}
