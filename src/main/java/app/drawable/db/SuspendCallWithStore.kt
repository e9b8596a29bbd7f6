/*
 * Suspending DrawableDao extension passing itself and a request to DrawableResources.store,
 * returning its result.
 */
package app.drawable.db

import app.drawable.DrawableStyleWithTexts as DrawableRequest
import app.drawable.resources.DrawableResources

suspend fun DrawableDao.callWithStore(request: DrawableRequest) = DrawableResources.store(this, request)
