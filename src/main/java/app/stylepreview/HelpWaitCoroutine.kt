/*
 * Suspends until the fragment is at least started, then calls p() on the non-null result of
 * xg.w_2.s(fragment).
 */
package app.stylepreview

import androidx.lifecycle.withStarted
import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment

internal suspend fun helpWaitCoroutine(fragment: StylePreviewFragment) {
    fragment.lifecycle.withStarted {
        xg.w_2.s(fragment)?.p()
    }
}
