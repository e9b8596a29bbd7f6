/*
 * Declares suspend operations for capturing a view and its markers into files and for showing a
 * share dialog. The dialog comes in two variants: one reports a Boolean, the other wraps its
 * outcome in a Result.
 */
package overlay

import android.view.View
import java.io.File
import androidx.fragment.app.Fragment as f0_2

/** Captures marked views of a screen and shows them as a tutorial. */
interface ShareHost {
    suspend fun shareFiles(id: String, view: View, markers: List<Marker>): Result<List<File>>

    suspend fun showShareDialog(host: f0_2, feature: FeatureSequence, fullScreen: Boolean): Boolean

    suspend fun showShareDialogSafely(host: f0_2, feature: FeatureSequence, fullScreen: Boolean): Result<Unit>
}
