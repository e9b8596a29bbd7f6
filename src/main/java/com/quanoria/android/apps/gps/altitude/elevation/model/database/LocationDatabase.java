/*
 * Declares the database type that hands out the location DAO, with a static slot for a shared
 * instance.
 */
package com.quanoria.android.apps.gps.altitude.elevation.model.database;

import persistence.BaseDatabase;

import dao.LocationDao;

public abstract class LocationDatabase extends BaseDatabase {
    public static LocationDatabase instance;

    public abstract LocationDao locationDao();
}
