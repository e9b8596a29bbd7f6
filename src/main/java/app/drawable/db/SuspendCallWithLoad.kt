/*
 * Suspending DrawableDao extension that passes itself and a request to DrawableResources.load.
 */
package app.drawable.db

import app.drawable.DrawableStyleWithTexts as DrawableRequest
import app.drawable.resources.DrawableResources

suspend fun DrawableDao.callWithLoad(
    request: DrawableRequest,
) {
    DrawableResources.load(this, request)
}
