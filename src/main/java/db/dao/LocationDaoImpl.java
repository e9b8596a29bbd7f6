/*
 * Implements the location DAO on a Room database: each suspending method wraps its work in a
 * callable and hands it to CoroutinesRoom.execute, which runs it and resumes the continuation with
 * the result. Writes go through adapters built once in the constructor against the same database.
 * Each write runs inside beginTransaction, setTransactionSuccessful and endTransaction, so a throw
 * rolls it back. Single insert, delete and update delegate to TransactionCallable by kind, while
 * insertAll, insertIgnore and repair use inline lambdas. getLocations reads the whole table into
 * LocationData objects and maps SQL NULL to null for optional columns.
 */
package db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.location3.LocationData;

import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase_Impl;

import dao.LocationDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LocationDaoImpl implements LocationDao {
    public static final int STABLE = 0;
    /**
     * Kind 0, the locations INSERT OR ABORT.
     */
    public final InsertionAdapter insertionAdapter;
    public final IgnoreInsertionAdapter ignoreInsertionAdapter;
    public final RoomDatabase db;
    /**
     * Kind 0, DELETE FROM `locations` with no WHERE, used by repair().
     */
    public final DeleteAllQuery deleteAllQuery;
    /**
     * Kind 0 binds only the id for the delete by id; updateAdapter is kind 1 and binds all 24
     * columns plus the id for the UPDATE.
     */
    public final DeletionUpdateAdapter deletionAdapter;
    public final DeletionUpdateAdapter updateAdapter;

    public LocationDaoImpl(LocationDatabase_Impl locationDatabase_Impl) {
        Intrinsics.checkNotNullParameter(locationDatabase_Impl, "__db");
        this.db = locationDatabase_Impl;
        this.insertionAdapter = new InsertionAdapter(locationDatabase_Impl, 0);
        this.ignoreInsertionAdapter = new IgnoreInsertionAdapter(locationDatabase_Impl);
        this.deletionAdapter = new DeletionUpdateAdapter(locationDatabase_Impl, 0);
        this.updateAdapter = new DeletionUpdateAdapter(locationDatabase_Impl, 1);
        this.deleteAllQuery = new DeleteAllQuery(locationDatabase_Impl, 0);
        // The synced-rows delete statement is created but not kept.
        new DeleteAllQuery(locationDatabase_Impl, 1);
    }

    @Override
    public final Object insert(LocationData location, Continuation continuation) {
        // Kind 0 makes TransactionCallable insert through insertionAdapter; the true flag tells
        // Room this is transactional work, and the callable still opens its own transaction.
        return CoroutinesRoom.execute(this.db, true, new TransactionCallable(this, location, 0), continuation);
    }

    /**
     * Inserts the whole list in one transaction, so a failing row leaves none of them stored.
     */
    @Override
    public final Object insertAll(List<LocationData> locations, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, () -> {
            this.db.beginTransaction();
            try {
                // insert on a list binds and runs the shared statement once per element; an
                // exception skips setTransactionSuccessful(), so endTransaction() rolls back the
                // rows already written.
                this.insertionAdapter.insert(locations);
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object insertIgnore(LocationData location, Continuation continuation) {
        return CoroutinesRoom.execute(this.db, true, () -> {
            this.db.beginTransaction();
            try {
                // Uses the same begin, commit and end pattern as insertAll, for one location
                // through the other adapter.
                this.ignoreInsertionAdapter.insert(location);
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object delete(LocationData location, Continuation continuation) {
        // Kind 1 deletes the row by id through deletionAdapter.
        return CoroutinesRoom.execute(this.db, true, new TransactionCallable(this, location, 1), continuation);
    }

    @Override
    public final Object update(LocationData location, Continuation continuation) {
        // Kind 2 runs a full-row update through updateAdapter, matched by the entity's current id.
        return CoroutinesRoom.execute(this.db, true, new TransactionCallable(this, location, 2), continuation);
    }

    /**
     * Deletes every saved location with the shared delete statement, in a transaction; the
     * statement goes back to the query even when the delete fails.
     */
    @Override
    public final Object repair(Continuation continuation) {
        return CoroutinesRoom.execute(this.db, true, () -> {
            // The statement is acquired before the transaction and released in the outer finally,
            // so it goes back even when beginTransaction itself throws.
            SupportSQLiteStatement statement = this.deleteAllQuery.acquire();
            try {
                this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.db.setTransactionSuccessful();
                } finally {
                    this.db.endTransaction();
                }
            } finally {
                this.deleteAllQuery.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Reads every row, columns in the order of the locations INSERT.
     */
    @Override
    public final Object getLocations(Continuation continuation) {
        // Acquired outside the callable with zero arguments and released in its finally, so each
        // call to getLocations builds a fresh query that serves one read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `locations`", 0);
        CancellationSignal signal = new CancellationSignal();
        // false marks a read with no transaction; Room cancels the CancellationSignal when the
        // coroutine is cancelled.
        return CoroutinesRoom.execute(this.db, false, signal, () -> {
            Cursor cursor = DBUtil.query(this.db, query, false, null);
            try {
                // Column indices are looked up by name once, before the loop; a missing column
                // throws IllegalArgumentException instead of reading a wrong index.
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int photoPath = CursorUtil.getColumnIndexOrThrow(cursor, "photo_path");
                int cloudPhotoName = CursorUtil.getColumnIndexOrThrow(cursor, "cloud_photo_name");
                int clearPhotoPath = CursorUtil.getColumnIndexOrThrow(cursor, "clear_photo_path");
                int cloudClearPhotoName = CursorUtil.getColumnIndexOrThrow(cursor, "cloud_clear_photo_name");
                int synced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
                int latitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                int longitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                int saveDate = CursorUtil.getColumnIndexOrThrow(cursor, "save_date");
                int readDate = CursorUtil.getColumnIndexOrThrow(cursor, "location_read_date");
                int altitude = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
                int altitudeAccuracy = CursorUtil.getColumnIndexOrThrow(cursor, "altitude_accuracy");
                int altitudeApi = CursorUtil.getColumnIndexOrThrow(cursor, "altitude_api");
                int horizontalAccuracy = CursorUtil.getColumnIndexOrThrow(cursor, "horizontal_accuracy");
                int cityPostcode = CursorUtil.getColumnIndexOrThrow(cursor, "city_postcode");
                int state = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                int country = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                int street = CursorUtil.getColumnIndexOrThrow(cursor, "street_with_building_number");
                int rawProvider = CursorUtil.getColumnIndexOrThrow(cursor, "raw_provider");
                int satellites = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_satellites");
                int usedSatellites = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_used_satellites");
                int tags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                int notificationRadius = CursorUtil.getColumnIndexOrThrow(cursor, "notification_radius");
                // Sized from the row count so the list does not regrow; an empty table returns an
                // empty list, not null.
                List<LocationData> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // id and rawProvider are read without a null check, synced maps any nonzero
                    // value to true, and each optional column goes through a helper that keeps SQL
                    // NULL as null.
                    result.add(new LocationData(cursor.getString(id), text(cursor, name), text(cursor, photoPath),
                            text(cursor, cloudPhotoName), text(cursor, clearPhotoPath), text(cursor, cloudClearPhotoName),
                            cursor.getInt(synced) != 0, cursor.getDouble(latitude), cursor.getDouble(longitude),
                            cursor.getLong(saveDate), cursor.getLong(readDate), real(cursor, altitude),
                            real(cursor, altitudeAccuracy), real(cursor, altitudeApi), real(cursor, horizontalAccuracy),
                            text(cursor, cityPostcode), text(cursor, state), text(cursor, country), text(cursor, street),
                            cursor.getString(rawProvider), integer(cursor, satellites), integer(cursor, usedSatellites),
                            text(cursor, tags), real(cursor, notificationRadius)));
                }
                return result;
            } finally {
                // Closing the cursor and releasing the query both run even if mapping a row
                // throws.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    /**
     * Returns null for SQL NULL and the column's string otherwise; real and integer below follow
     * the same rule for Double and Integer, so missing values reach LocationData as null instead
     * of a primitive default.
     */
    private static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Double real(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getDouble(index);
    }

    private static Integer integer(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
