/*
 * Two suspend lookups on the drawable_style table. Each binds one parameter to a prepared Room
 * query and runs it through DrawableQueryTask. The task's last argument chooses whether a single
 * style (1) or a list (0) comes back, and the casts depend on that choice.
 */
package app.drawable.db

import androidx.room.CoroutinesRoom
import app.drawable.DrawableStyleWithTexts
import dbsupport.Queries

/** The stored style [id] with its texts; a missing style fails with IllegalStateException. */
suspend fun DrawableDao.getById(id: Long): DrawableStyleWithTexts {
    val query = Queries.acquire(1, "SELECT * FROM `drawable_style` WHERE `id` = ?")
    query.bindLong(1, id)
    // The true argument runs the query inside a transaction.
    return CoroutinesRoom.execute(database, true, DrawableQueryTask(this, query, 1)) as DrawableStyleWithTexts
}

/** The stored styles of the data list [key], each with its texts. */
@Suppress("UNCHECKED_CAST")
suspend fun DrawableDao.getByDataListKey(key: String): List<DrawableStyleWithTexts> {
    val query = Queries.acquire(1, "SELECT * FROM `drawable_style` WHERE `data_list_key` = ?")
    query.bindString(1, key)
    return CoroutinesRoom.execute(database, true, DrawableQueryTask(this, query, 0)) as List<DrawableStyleWithTexts>
}
