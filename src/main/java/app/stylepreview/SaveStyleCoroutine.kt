/*
 * Saves a style built from the current state's config and content, sets the count to the saved
 * list's size plus one, then selects the saved entity.
 */
package app.stylepreview

internal suspend fun saveStyleCoroutine(viewModel: StylePreviewViewModel, styleId: String) {
    val repository = viewModel.styleRepository
    val state = viewModel.currentState()
    val entity = repository.save(
        viewModel.styleFactory.create(styleId, viewModel.currentState().styleConfig, 0, state.content)
    )
    viewModel.updateStyleCount(viewModel.savedStyles.value.size + 1)

    viewModel.selectStyle(entity.id)
}
