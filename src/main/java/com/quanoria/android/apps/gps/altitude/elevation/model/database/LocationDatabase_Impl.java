/*
 * Concrete database for the single locations table. It builds the SQLite open helper from the
 * supplied configuration, sets up an invalidation tracker that watches that table, and hands out
 * one lazily created DAO. clearAllTables deletes every row inside a transaction. After that
 * transaction has ended, it checkpoints the write-ahead log and vacuums the file. No auto
 * migrations or migration specs are declared, and the DAO is registered with an empty list of
 * required type converters.
 */
package com.quanoria.android.apps.gps.altitude.elevation.model.database;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.EmptyList;

import app.database.schema.RoomSchemaDelegate;

import app.dispatch.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.LocationDao;
import db.dao.LocationDaoImpl;

public final class LocationDatabase_Impl extends LocationDatabase {
    /**
     * Built once in the constructor, so every locationDao call goes through the same Lazy.
     */
    public final Lazy daoLazy;

    public LocationDatabase_Impl() {
        // The factory is given this database and is what the Lazy runs on the first locationDao
        // call to produce the DAO.
        ComponentFactory factory = new ComponentFactory(10, this);
        daoLazy = LazyKt.lazy(factory);
    }

    /**
     * Empties the locations table in one transaction, then checkpoints and vacuums the file.
     */
    @Override
    public final void clearAllTables() {
        // The destructive work is refused on the main thread before the database is even opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `locations`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when the delete throws, so the transaction is never left
            // open.
            super.endTransaction();
            // The checkpoint runs only after the transaction has ended, and closing the cursor
            // releases it at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map1 = new HashMap<>(0);
        HashMap map2 = new HashMap<>(0);
        // The two empty maps mean no shadow tables and no view-to-table mappings, so locations is
        // the only table tracked.
        return new InvalidationTracker(this, map1, map2, "locations");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings are handed to the open helper as the schema identity it checks against
        // the one stored in the file; the delegate creates and validates the tables.
        RoomOpenHelper delegateOpenHelper = new RoomOpenHelper(config, new RoomSchemaDelegate(this),
                "84fd7b8d9e7d0c6e4da7b10b5f41f519", "d189b6b9dff2ed6cfdb879919751b5ea");
        Context context = config.context;
        // Both false flags mean no no-backup directory is used and no data loss is allowed on
        // recovery.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, config.name, delegateOpenHelper, false, false);
        return config.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto migrations exist, so a fresh empty list is returned on every call.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // Reading this static field loads LocationDaoImpl.
        int loadMarker = LocationDaoImpl.STABLE;
        // LocationDao needs no type converters, hence the empty list under its class.
        map.put(LocationDao.class, EmptyList.INSTANCE);
        return map;
    }

    @Override
    public final LocationDao locationDao() {
        return (LocationDao) daoLazy.getValue();
    }
}
