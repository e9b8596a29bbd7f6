package app.preview

import photo.Photo

/**
 * Collected from [PreviewSubFragment.onViewCreated]; reloads the preview image for every new state.
 */
class ImageStateCollector (private val owner: PreviewSubFragment) : suspend (Photo?) -> Unit {
    /**
     * Clears the view and reloads for every emitted state, including null.
     */
    override suspend fun invoke( value: Photo?) {
        owner.loadPreviewImage(value)
    }
}
