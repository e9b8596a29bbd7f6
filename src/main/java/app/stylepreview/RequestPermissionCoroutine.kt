/*
 * Calls request() on the fragment's permission handler and invokes the callback only when it
 * returns true.
 */
package app.stylepreview

import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment
import permissions.request

internal suspend fun requestPermissionCoroutine(
    fragment: StylePreviewFragment,
    callback: () -> Unit
) {
    if (fragment.permissionHandler.request()) {
        callback()
    }
}
