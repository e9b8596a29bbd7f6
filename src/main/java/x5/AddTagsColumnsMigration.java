package x5;

import r3.c_2;

/**
 * Version 9 to 10: adds nullable tags and notification_radius columns; existing rows get NULL in
 * both.
 */
public final class AddTagsColumnsMigration extends BaseMigration {
    public static final AddTagsColumnsMigration INSTANCE = new AddTagsColumnsMigration();

    public AddTagsColumnsMigration() {
        super(9, 10);
    }

    @Override
    public final void applyChanges(c_2 supportSQLiteDatabase) {
        supportSQLiteDatabase.E("ALTER TABLE `locations` ADD tags TEXT");
        supportSQLiteDatabase.E("ALTER TABLE `locations` ADD notification_radius REAL");
    }
}
