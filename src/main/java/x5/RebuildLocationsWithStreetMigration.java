/*
 * Upgrades version 4 to 5 by rebuilding locations without featureName. The table is renamed to
 * tmp_table and recreated, and every row is copied back with street and featureName merged into
 * street. For example, street Main St with featureName 12 becomes Main St 12, featureName 12 alone
 * gives 12, and two NULLs stay NULL. migrate drops tmp_table afterward.
 */
package x5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RebuildLocationsWithStreetMigration extends BaseMigration {
    public static final RebuildLocationsWithStreetMigration INSTANCE = new RebuildLocationsWithStreetMigration();

    public RebuildLocationsWithStreetMigration() {
        super(4, 5);
    }

    @Override
    public final void applyChanges(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE locations RENAME TO tmp_table");
        // uid is left out of the copy below, so each copied row gets a new AUTOINCREMENT uid.
        db.execSQL("CREATE TABLE locations(" +
                "uid INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                "name TEXT," +
                "date INTEGER NOT NULL," +
                "accuracy REAL," +
                "latitude REAL NOT NULL," +
                "longitude REAL NOT NULL," +
                "city TEXT," +
                "altitude REAL," +
                "elevation REAL," +
                "street TEXT," +
                "state TEXT," +
                "country TEXT," +
                "countryPostal TEXT," +
                "photoPath TEXT" +
                ");");
        // SQLite's || yields NULL if either side is NULL, so a row with only street or only
        // featureName falls back to whichever of the two is present.
        db.execSQL("INSERT INTO locations(name, date, accuracy, latitude, longitude, city, altitude, elevation, street, state, country, countryPostal, photoPath) SELECT name, date, accuracy, latitude, longitude, city, altitude, elevation, COALESCE(street || ' ' || featureName, street, featureName), state, country, countryPostal, photoPath FROM tmp_table");
    }
}
