/*
 * Asks the fragment's action handler to perform the select-from-gallery picker action.
 */
package app.stylepreview

import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment
import model.PickerAction

internal suspend fun selectFromGalleryCoroutine(fragment: StylePreviewFragment) {
    fragment.actionHandler.perform(PickerAction.SelectFromGallery)
}
