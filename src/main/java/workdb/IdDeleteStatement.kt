/*
 * A Room shared statement whose one parameter the caller binds before running it; any kind but 2
 * fails at construction with IllegalArgumentException.
 */
package workdb

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Deletes the system id record of one work spec id of [owner]; [kind] 2 is that table. */
class IdDeleteStatement(owner: Any, database: RoomDatabase, kind: Int) : SharedSQLiteStatement(database) {
    init {
        require(kind == 2) { "Unknown table kind $kind" }
    }

    override fun createQuery(): String = "DELETE FROM SystemIdInfo where work_spec_id=?"
}
