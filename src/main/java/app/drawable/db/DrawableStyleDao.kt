package app.drawable.db

import app.drawable.DrawableStyleWithTexts

/** The drawable styles DAO under the name the style providers use. */
typealias DrawableStyleDao = DrawableDao

/** Updates the stored [style] and its texts; returns the style as stored. */
suspend fun DrawableDao.update(style: DrawableStyleWithTexts): DrawableStyleWithTexts = callWithMerge(style)

/** Stores [style] and its texts as new rows; returns the style as stored. */
suspend fun DrawableDao.insert(style: DrawableStyleWithTexts): DrawableStyleWithTexts = callWithStore(style)

/** Deletes the stored [style] with all its texts. */
suspend fun DrawableDao.delete(style: DrawableStyleWithTexts) = callWithLoad(style)
