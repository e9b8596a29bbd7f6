/*
 * Binds a SystemIdRecord into a Room insert statement; any kind but 2 fails at construction.
 */
package workdb

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** Inserts system id records of [owner], replacing one with the same work spec id; [kind] 2 is that table. */
class IdInsertAdapter(owner: Any, database: RoomDatabase, kind: Int) : EntityInsertionAdapter<SystemIdRecord>(database) {
    init {
        require(kind == 2) { "Unknown table kind $kind" }
    }

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SystemIdRecord) {
        // Parameter 1 is the work spec id, bound as SQL NULL when absent; parameter 2 is the int
        // system id widened to long.
        val workSpecId = entity.workSpecId
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        statement.bindLong(2, entity.systemId.toLong())
    }
}
