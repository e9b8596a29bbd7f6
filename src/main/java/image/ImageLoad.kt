/*
 * Passes a file Uri to setImageURI, which decodes the image synchronously.
 */
package image

import android.net.Uri
import android.widget.ImageView
import java.io.File

/** Shows the image in [file], or clears the view when there is no file. */
fun ImageView.load(file: File?) {
    setImageURI(file?.let(Uri::fromFile))
}
