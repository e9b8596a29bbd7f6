/*
 * Upgrades version 2 to 3 by rebuilding LocationData. The old table is renamed to tmp_table, and a
 * new one is created with an AUTOINCREMENT uid and a photoPath column. Rows are then copied over,
 * and BaseMigration.migrate drops tmp_table after this returns.
 */
package x5;

import common.y_2;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RebuildLocationTableMigration extends BaseMigration {
    public static final RebuildLocationTableMigration INSTANCE = new RebuildLocationTableMigration();

    public RebuildLocationTableMigration() {
        super(2, 3);
    }

    @Override
    public final void applyChanges(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE LocationData RENAME TO tmp_table");
        db.execSQL("CREATE TABLE LocationData(" +
                "uid INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT, " +
                "date INTEGER NOT NULL, " +
                "accuracy REAL, " +
                "latitude REAL NOT NULL, " +
                "longitude REAL NOT NULL, " +
                "city TEXT, " +
                "altitude REAL, " +
                "elevation REAL, " +
                "street TEXT, " +
                "featureName TEXT, " +
                "state TEXT, " +
                "country TEXT, " +
                "countryPostal TEXT, " +
                "photoPath TEXT)");
        // A failure while copying the old rows is ignored.
        try {
            // Columns pair by position, so streetNumber fills featureName and postcode fills
            // countryPostal. uid and photoPath are not copied, so each row gets a fresh
            // AUTOINCREMENT uid and a NULL photoPath.
            db.execSQL("INSERT INTO LocationData(" +
                    "name, date, accuracy, latitude, longitude, city, altitude, elevation, street, " +
                    "featureName, state, country, countryPostal) " +
                    "SELECT " +
                    "name, date, " +
                    "accuracy, latitude, longitude, city, altitude, elevation, street, streetNumber, " +
                    "state, country, postcode FROM tmp_table");
        } catch (Throwable e) {
            y_2.l(e);
        }
    }
}
