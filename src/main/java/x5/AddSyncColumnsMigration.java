/*
 * Upgrades version 8 to 9 by adding six columns to the locations table inside BaseMigration's
 * transaction. Existing rows get NULL in every new column except synced. Because synced is NOT
 * NULL, it needs the DEFAULT 0, which fills it with 0 for those rows.
 */
package x5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddSyncColumnsMigration extends BaseMigration {
    public static final AddSyncColumnsMigration INSTANCE = new AddSyncColumnsMigration();

    public AddSyncColumnsMigration() {
        super(8, 9);
    }


    @Override
    public final void applyChanges(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `locations` ADD cloud_photo_name TEXT");
        supportSQLiteDatabase.execSQL("ALTER TABLE `locations` ADD synced INTEGER NOT NULL DEFAULT 0");
        supportSQLiteDatabase.execSQL("ALTER TABLE `locations` ADD clear_photo_path TEXT");
        supportSQLiteDatabase.execSQL("ALTER TABLE `locations` ADD cloud_clear_photo_name TEXT");
        supportSQLiteDatabase.execSQL("ALTER TABLE `locations` ADD number_of_satellites INTEGER");
        supportSQLiteDatabase.execSQL("ALTER TABLE `locations` ADD number_of_used_satellites INTEGER");
    }
}
