/*
 * Moves the style pager to the view model's selected position without animation and shows that
 * page's style name.
 */
package app.stylepreview

import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment
import kotlinx.coroutines.delay

internal suspend fun readPresetCoroutine(fragment: StylePreviewFragment) {
    delay(1L)
    val position = fragment.viewModel.selectedPosition.value

    fragment.binding.stylePager.setCurrentItem(position, false)
    // An index with no style gives null, which clears the label.
    fragment.binding.styleName.text = fragment.viewModel.styles.value.getOrNull(fragment.binding.stylePager.currentItem)?.name
}
