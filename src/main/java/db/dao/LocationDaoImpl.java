package db.dao;

import common.w_2;

import com.quanoria.android.apps.gps.altitude.elevation.model.database.LocationDatabase_Impl;

import m3.z_2;

public final class LocationDaoImpl implements LocationDao {
    public static final int STABLE = 0;
    public final InsertionAdapter insertionAdapter;
    public final z_2 db;
    public final DeleteAllQuery deleteAllQuery;
    public final DeletionUpdateAdapter deletionAdapter;
    public final DeletionUpdateAdapter updateAdapter;

    /**
     * Rejects a null database before any adapter is built on it.
     */
    public LocationDaoImpl(LocationDatabase_Impl locationDatabase_Impl) {
        w_2.g(locationDatabase_Impl, "__db");
        this.db = locationDatabase_Impl;
        this.insertionAdapter = new InsertionAdapter(locationDatabase_Impl, 0);
        // The same class is used twice, kind 0 for deletion and 1 for update, so the kinds here
        // must match the SQL cases in DeletionUpdateAdapter.
        this.deletionAdapter = new DeletionUpdateAdapter(locationDatabase_Impl, 0);
        this.updateAdapter = new DeletionUpdateAdapter(locationDatabase_Impl, 1);
        this.deleteAllQuery = new DeleteAllQuery(locationDatabase_Impl, 0);
        // The synced-rows delete statement is created but not kept.
        new DeleteAllQuery(locationDatabase_Impl, 1);
    }
}
