/*
 * Suspending DrawableDao extension passing itself and a request to DrawableResources.merge,
 * returning its result.
 */
package app.drawable.db

import app.drawable.DrawableStyleWithTexts as DrawableRequest
import app.drawable.resources.DrawableResources

suspend fun DrawableDao.callWithMerge(
    request: DrawableRequest,
) = DrawableResources.merge(this, request)
