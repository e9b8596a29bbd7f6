/*
 * Runs the picker action from the view model's current state through the fragment's action
 * handler.
 */
package app.stylepreview

import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment

internal suspend fun applySelectedStyleCoroutine(fragment: StylePreviewFragment) {
    fragment.actionHandler.perform(fragment.viewModel.currentState().pickerAction)
}
