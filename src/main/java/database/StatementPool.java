/*
 * Base of reusable DAO statements: subclasses supply the SQL, and SharedSQLiteStatement hands out
 * the compiled statement for each call.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** A compiled statement of a DAO that is acquired for each call and released after it. */
public abstract class StatementPool extends SharedSQLiteStatement {
    public StatementPool(RoomDatabase database) {
        super(database);
    }
}
