/*
 * Supplies one of three fixed delete statements chosen by the constructor's kind: 0 clears
 * `locations`, 1 clears only rows with synced = 1, and any other value deletes the `drawable_text`
 * rows whose style id is bound as the single argument.
 */
package db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllQuery extends SharedSQLiteStatement {
    public final int kind;

    public DeleteAllQuery(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `locations`";
            case 1:
                return "DELETE FROM `locations` where synced = 1";
            default:
                return "DELETE FROM `drawable_text` WHERE `style_id` = ?";
        }
    }
}
