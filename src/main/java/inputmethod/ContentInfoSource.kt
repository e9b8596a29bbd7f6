/*
 * Lets callers read an input method's offered content and ask for read access before they open its
 * content URI.
 */
package inputmethod

import android.content.ClipDescription
import android.net.Uri

/** Content an input method offers: its URI, description, optional link and read permission. */
interface ContentInfoSource {
    fun getContentUri(): Uri?

    fun getDescription(): ClipDescription?

    fun getLinkUri(): Uri?

    /** The platform object this content wraps, or null when there is none. */
    fun unwrap(): Any?

    /** Asks for the permission to read [getContentUri]. */
    fun requestPermission()
}
