/*
 * Upgrades version 9 to 10 by adding a tags TEXT column and a notification_radius REAL column to
 * locations; both are nullable, so existing rows get NULL in them.
 */
package x5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddTagsColumnsMigration extends BaseMigration {
    public static final AddTagsColumnsMigration INSTANCE = new AddTagsColumnsMigration();

    public AddTagsColumnsMigration() {
        super(9, 10);
    }

    @Override
    public final void applyChanges(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `locations` ADD tags TEXT");
        supportSQLiteDatabase.execSQL("ALTER TABLE `locations` ADD notification_radius REAL");
    }
}
