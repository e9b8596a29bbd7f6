/*
 * Upgrades version 5 to 6 by replacing each row's integer uid with a random UUID string. It
 * collects the current uids, adds a newId column and gives each row its own UUID. It then rebuilds
 * locations with a TEXT primary key filled from newId, and migrate drops the renamed tmp_table
 * afterward.
 */
package x5;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public final class UuidPrimaryKeyMigration extends BaseMigration {
    public static final UuidPrimaryKeyMigration INSTANCE = new UuidPrimaryKeyMigration();

    public UuidPrimaryKeyMigration() {
        super(5, 6);
    }

    @Override
    public final void applyChanges(SupportSQLiteDatabase db) {
        // Only the ids are collected, and the cursor is closed before the table is altered or
        // updated.
        List<Long> uids = new LinkedList<>();
        Cursor cursor = db.query("SELECT uid FROM locations;");
        try {
            while (cursor.moveToNext()) {
                uids.add(cursor.getLong(cursor.getColumnIndexOrThrow("uid")));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);

        // SQLite needs a non-null default to add a NOT NULL column; the placeholder is overwritten
        // below for every uid collected above.
        db.execSQL("ALTER TABLE locations ADD COLUMN newId TEXT NOT NULL DEFAULT 'nope';");
        Iterator<Long> it = uids.iterator();

        while (it.hasNext()) {
            long oldId = it.next();
            String newId = UUID.randomUUID().toString();
            // Each row gets a fresh 36-character UUID string, and the old integer uid is not
            // carried into the rebuilt table.
            db.execSQL("UPDATE locations SET newId = '" + newId + "' WHERE uid = " + oldId + ";");
        }

        db.execSQL("ALTER TABLE locations RENAME TO tmp_table");
        db.execSQL("CREATE TABLE locations(" +
                "uid TEXT NOT NULL PRIMARY KEY," +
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
        db.execSQL("INSERT INTO locations(uid, name, date, accuracy, latitude, longitude, city, altitude, elevation, street, state, country, countryPostal, photoPath) SELECT newId, name, date, accuracy, latitude, longitude, city, altitude, elevation, street, state, country, countryPostal, photoPath FROM tmp_table");
    }
}
