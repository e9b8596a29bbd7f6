/*
 * Upgrades version 3 to 4 by renaming LocationData to locations and then trying to add a photoPath
 * column.
 */
package x5;

import common.y_2;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RenameLocationsTableMigration extends BaseMigration {
    public static final RenameLocationsTableMigration INSTANCE = new RenameLocationsTableMigration();

    public RenameLocationsTableMigration() {
        super(3, 4);
    }

    @Override
    public final void applyChanges(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE LocationData RENAME TO locations;");
        // The column may already exist; a failure here is ignored.
        try {
            // Tables rebuilt by the 2 to 3 migration already declare photoPath, so this ALTER
            // fails for them and is caught.
            db.execSQL("ALTER TABLE locations ADD COLUMN photoPath TEXT;");
        } catch (Throwable e) {
            y_2.l(e);
        }
    }
}
