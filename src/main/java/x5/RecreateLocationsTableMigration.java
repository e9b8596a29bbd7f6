/*
 * Upgrades version 7 to 8 by replacing locations with a new layout keyed by a TEXT id. The old
 * table is renamed to tmp_table, and the new table and its id index are created. Each old row is
 * read through a cursor, remapped in Java and inserted with bound arguments. migrate drops
 * tmp_table once this returns, so every old row has to be copied here.
 */
package x5;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RecreateLocationsTableMigration extends BaseMigration {
    public static final RecreateLocationsTableMigration INSTANCE = new RecreateLocationsTableMigration();

    public RecreateLocationsTableMigration() {
        super(7, 8);
    }

    @Override
    public final void applyChanges(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("ALTER TABLE `locations` RENAME TO `tmp_table`");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` TEXT NOT NULL, `name` TEXT, `photo_path` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `save_date` INTEGER NOT NULL, `location_read_date` INTEGER NOT NULL, `altitude` REAL, `altitude_accuracy` REAL, `altitude_api` REAL, `horizontal_accuracy` REAL, `city_postcode` TEXT, `state` TEXT, `country` TEXT, `street_with_building_number` TEXT, `raw_provider` TEXT NOT NULL, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_locations_id` ON `locations` (`id`)");
        // Column indexes are looked up by name for each row, so a column missing from tmp_table
        // makes getColumnIndexOrThrow throw and the whole migration roll back.
        Cursor query = supportSQLiteDatabase.query("SELECT * FROM `tmp_table`");
        try {
            while (query.moveToNext()) {
                // The TEXT uid set by the version 5 to 6 migration becomes the new primary key id
                // unchanged.
                String uid = query.getString(query.getColumnIndexOrThrow("uid"));
                String str2 = null;
                int columnIndexOrThrow = query.getColumnIndexOrThrow("name");
                String name = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow("photoPath");
                String photoPath = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // latitude, longitude and date are read without a null check, matching their NOT
                // NULL columns in the old table.
                double latitude = query.getDouble(query.getColumnIndexOrThrow("latitude"));
                double longitude = query.getDouble(query.getColumnIndexOrThrow("longitude"));
                long date = query.getLong(query.getColumnIndexOrThrow("date"));
                int columnIndexOrThrow4 = query.getColumnIndexOrThrow("altitude");
                Double altitude = query.isNull(columnIndexOrThrow4) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow4));
                int columnIndexOrThrow5 = query.getColumnIndexOrThrow("elevation");
                Double elevation = query.isNull(columnIndexOrThrow5) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow5));
                int columnIndexOrThrow6 = query.getColumnIndexOrThrow("accuracy");
                Double accuracy = query.isNull(columnIndexOrThrow6) ? null : Double.valueOf(query.getDouble(columnIndexOrThrow6));
                int columnIndexOrThrow7 = query.getColumnIndexOrThrow("street");
                String street = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                int columnIndexOrThrow8 = query.getColumnIndexOrThrow("city");
                String city = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                int columnIndexOrThrow9 = query.getColumnIndexOrThrow("countryPostal");
                String postcode = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                // city_postcode is null whenever city is null, even if a postcode exists.
                // Otherwise the two are joined by a space and trimmed: city Oslo with postcode
                // 1000 gives Oslo 1000, and a null postcode gives Oslo.
                String cityPostcode = city != null ? kotlin.text.StringsKt.trim(city + " " + (postcode == null ? "" : postcode)).toString() : null;
                int columnIndexOrThrow10 = query.getColumnIndexOrThrow("state");
                String state = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                int columnIndexOrThrow11 = query.getColumnIndexOrThrow("country");
                if (!query.isNull(columnIndexOrThrow11)) {
                    str2 = query.getString(columnIndexOrThrow11);
                }
                // In the insert below, elevation becomes altitude_api, accuracy becomes
                // horizontal_accuracy and street becomes street_with_building_number.
                // altitude_accuracy stays NULL, and raw_provider gets the fixed text noProvider to
                // meet its NOT NULL constraint.
                String country = str2;

                // The old date is used as both save date and location read date.
                supportSQLiteDatabase.execSQL("INSERT INTO `locations` (`id`, `name`, `photo_path`, `latitude`, `longitude`, `save_date`, `location_read_date`, `altitude`, `altitude_accuracy`, `altitude_api`, `horizontal_accuracy`, `city_postcode`, `state`, `country`, `street_with_building_number`, `raw_provider`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{uid, name, photoPath, Double.valueOf(latitude), Double.valueOf(longitude), date, date, altitude, null, elevation, accuracy, cityPostcode, state, country, street, "noProvider"});
            }
        } catch (Throwable th) {
            // A failure while reading or inserting closes the cursor and rethrows the same
            // throwable, so migrate rolls everything back.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(query, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(query, null);
    }
}
