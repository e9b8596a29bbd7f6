package dbaccess

import androidx.room.EntityInsertionAdapter
import workdb.SystemIdRecord

/** Inserts system id records into their table. */
typealias EntityInserter = EntityInsertionAdapter<SystemIdRecord>
