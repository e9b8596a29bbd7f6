/*
 * Writes a style row and its text rows inside one Room transaction, so a failure partway leaves
 * both unchanged. store inserts the style first to learn its generated id. merge rewrites the
 * style and then swaps out all its texts. load removes the texts and then the style. store and
 * merge end by reading the style back through getById.
 */
package app.drawable.resources

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.drawable.DrawableStyleWithTexts
import app.drawable.DrawableTextProperties
import app.drawable.db.DrawableDao
import app.drawable.db.DrawableDeleteTask
import app.drawable.db.DrawableWriteTask
import app.drawable.db.getById

/**
 * Stores, updates and deletes a drawable style together with its texts, each in one transaction.
 */
object DrawableResources {

    /** Inserts [request]'s style and its texts as new rows and returns them as stored. */
    @JvmStatic
    suspend fun store(dao: DrawableDao, request: DrawableStyleWithTexts): DrawableStyleWithTexts =
        dao.database.withTransaction {
            // Task kind 0 returns the new row's id, which the inserted texts need as their
            // styleId.
            val styleId = CoroutinesRoom.execute(dao.database, true, DrawableDeleteTask(dao, request.drawableStyle, 0)) as Long
            insertTexts(dao, request, styleId)
            dao.getById(styleId)
        }

    /**
     * Updates [request]'s stored style and replaces its texts with [request]'s; returns the style as
     * stored.
     */
    @JvmStatic
    suspend fun merge(dao: DrawableDao, request: DrawableStyleWithTexts): DrawableStyleWithTexts =
        dao.database.withTransaction {
            val styleId = request.drawableStyle.id
            CoroutinesRoom.execute(dao.database, true, DrawableDeleteTask(dao, request.drawableStyle, 2))
            // The old texts are read from the database rather than from request, so rows the
            // request no longer holds are removed too.
            deleteTexts(dao, dao.getById(styleId))
            // Texts go in as new rows with fresh ids, so their ids change on every merge.
            insertTexts(dao, request, styleId)
            dao.getById(styleId)
        }

    /** Deletes [request]'s stored style with all its texts. */
    @JvmStatic
    suspend fun load(dao: DrawableDao, request: DrawableStyleWithTexts) {
        dao.database.withTransaction {
            // The texts are read while the style still exists, because getById throws once the
            // style is gone.
            deleteTexts(dao, dao.getById(request.drawableStyle.id))
            CoroutinesRoom.execute(dao.database, true, DrawableDeleteTask(dao, request.drawableStyle, 1))
        }
    }

    // Inserts the texts of style as new rows of the style styleId.
    private suspend fun insertTexts(dao: DrawableDao, style: DrawableStyleWithTexts, styleId: Long) {
        for (text in style.drawableTexts) {
            // Mask 0x1FFFC copies every field but id (0, so the database gives one) and styleId.
            val row = DrawableTextProperties.`copy$default`(text as DrawableTextProperties, 0L, styleId, 0x1FFFC)
            CoroutinesRoom.execute(dao.database, true, DrawableWriteTask(dao, row, 0))
        }
    }

    private suspend fun deleteTexts(dao: DrawableDao, style: DrawableStyleWithTexts) {
        for (text in style.drawableTexts) {
            CoroutinesRoom.execute(dao.database, true, DrawableWriteTask(dao, text as DrawableTextProperties, 1))
        }
    }
}
