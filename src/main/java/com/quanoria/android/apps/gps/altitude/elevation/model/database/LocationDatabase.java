package com.quanoria.android.apps.gps.altitude.elevation.model.database;

import room.RoomDatabase;

import dao.LocationDao;

/**
 * Abstract database with a single DAO; LocationDatabase_Impl supplies the concrete class.
 */
public abstract class LocationDatabase extends RoomDatabase {
    public static LocationDatabase instance;

    public abstract LocationDao getLocationDao();
}
