/*
 * Runs three locations-table migration steps straight against a fresh SQLite database under
 * Robolectric, without an open helper upgrade. Each test builds the old table by hand, inserts
 * rows, calls migrate on the step's shared INSTANCE, then reads the table back to check data,
 * columns and leftover state. openEmpty supplies the database and columns lists the table's column
 * names; neither keeps state between tests.
 */
package x5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MigrationsTest {

    private static SupportSQLiteDatabase openEmpty() {
        // Version 1 with empty onCreate and onUpgrade, so the helper creates nothing and each test
        // writes the schema it needs.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // A null name makes the helper open an in-memory database, so every call starts empty and
        // nothing outlives the test.
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null).callback(callback).build())
                .getWritableDatabase();
    }

    private static Set<String> columns(SupportSQLiteDatabase db) {
        Set<String> names = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA table_info(locations)")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }

    @Test
    public void uuidStepGivesEachRowAUuidAndKeepsItsData() {
        SupportSQLiteDatabase db = openEmpty();
        // Old shape of the table, with an integer uid and no featureName column.
        db.execSQL("CREATE TABLE locations(uid INTEGER PRIMARY KEY, name TEXT, date INTEGER NOT NULL, accuracy REAL,"
                + " latitude REAL NOT NULL, longitude REAL NOT NULL, city TEXT, altitude REAL, elevation REAL, street TEXT,"
                + " state TEXT, country TEXT, countryPostal TEXT, photoPath TEXT)");
        db.execSQL("INSERT INTO locations(uid, name, date, latitude, longitude) VALUES (1, 'Hut', 5, 46.5, 8.0)");
        db.execSQL("INSERT INTO locations(uid, name, date, latitude, longitude) VALUES (2, 'Peak', 6, 46.6, 8.1)");

        UuidPrimaryKeyMigration.INSTANCE.migrate(db);

        Set<String> ids = new HashSet<>();
        // Ordering by date (5 then 6) fixes which row is Hut and which is Peak, since the migrated
        // text uid gives no usable order.
        try (Cursor cursor = db.query("SELECT uid, name FROM locations ORDER BY date")) {
            assertTrue(cursor.moveToNext());
            assertEquals("Hut", cursor.getString(1));
            // UUID.fromString throws unless uid now holds a UUID; the set reaching size 2 below
            // shows the two rows got different ones.
            ids.add(UUID.fromString(cursor.getString(0)).toString());
            assertTrue(cursor.moveToNext());
            assertEquals("Peak", cursor.getString(1));
            ids.add(UUID.fromString(cursor.getString(0)).toString());
        }
        assertEquals(2, ids.size());
        // The step must not leave its tmp_table behind once it finishes.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE name = 'tmp_table'")) {
            assertFalse(cursor.moveToNext());
        }
    }

    @Test
    public void aFailedStepRollsBackToItsStartAndRethrows() {
        SupportSQLiteDatabase db = openEmpty();
        // notification_radius is there already, so the second ALTER of the step fails.
        db.execSQL("CREATE TABLE locations(uid TEXT PRIMARY KEY, notification_radius REAL)");

        assertThrows(Exception.class, () -> AddTagsColumnsMigration.INSTANCE.migrate(db));

        // Had the first ALTER been kept, tags would exist; its absence plus a closed transaction
        // show the step was undone as a whole and did not leave its transaction open after
        // failing.
        assertFalse(columns(db).contains("tags"));
        assertFalse(db.inTransaction());
    }

    @Test
    public void streetStepKeepsTheStreetOrFeatureNameWhenTheOtherIsMissing() {
        SupportSQLiteDatabase db = openEmpty();
        db.execSQL("CREATE TABLE locations(uid INTEGER PRIMARY KEY, name TEXT, date INTEGER NOT NULL, accuracy REAL,"
                + " latitude REAL NOT NULL, longitude REAL NOT NULL, city TEXT, altitude REAL, elevation REAL, street TEXT,"
                + " featureName TEXT, state TEXT, country TEXT, countryPostal TEXT, photoPath TEXT)");
        // Row A has both parts and should come out as "Main St 12", street then featureName joined
        // by one space; rows B and C each have only one and keep it as it is.
        db.execSQL("INSERT INTO locations(name, date, latitude, longitude, street, featureName) VALUES ('A', 1, 46.5, 8.0, 'Main St', '12')");
        db.execSQL("INSERT INTO locations(name, date, latitude, longitude, street) VALUES ('B', 2, 46.6, 8.1, 'Hill Rd')");
        db.execSQL("INSERT INTO locations(name, date, latitude, longitude, featureName) VALUES ('C', 3, 46.7, 8.2, 'Summit')");

        RebuildLocationsWithStreetMigration.INSTANCE.migrate(db);

        try (Cursor cursor = db.query("SELECT street FROM locations ORDER BY date")) {
            assertTrue(cursor.moveToNext());
            assertEquals("Main St 12", cursor.getString(0));
            assertTrue(cursor.moveToNext());
            assertEquals("Hill Rd", cursor.getString(0));
            assertTrue(cursor.moveToNext());
            assertEquals("Summit", cursor.getString(0));
        }
    }
}
