/*
 * Upgrades the schema from version 1 to 2 by adding five nullable TEXT address columns to
 * LocationData, one column per ALTER statement, inside BaseMigration's transaction. Rows that
 * already exist get NULL in each new column.
 */
package x5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddAddressColumnsMigration extends BaseMigration {
    public static final AddAddressColumnsMigration INSTANCE = new AddAddressColumnsMigration();

    public AddAddressColumnsMigration() {
        super(1, 2);
    }

    @Override
    public final void applyChanges(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE LocationData ADD COLUMN street TEXT;");
        db.execSQL("ALTER TABLE LocationData ADD COLUMN streetNumber TEXT;");
        db.execSQL("ALTER TABLE LocationData ADD COLUMN state TEXT;");
        db.execSQL("ALTER TABLE LocationData ADD COLUMN country TEXT;");
        db.execSQL("ALTER TABLE LocationData ADD COLUMN postcode TEXT;");
    }
}
