package com.quanoria.android.apps.gps.altitude.elevation.model.database;

import android.content.Context;

import lazy.LazyDao;

import collections.EmptyList;

import app.database.schema.RoomSchemaDelegate;

import app.dispatch.ComponentFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.DatabaseConfiguration;
import room.InvalidationTrackerHolder;
import room.RoomOpenHelper;

import sqlite.HelperConfiguration;
import sqlite.SQLiteHelper;

import dao.LocationDao;
import db.dao.LocationDaoImpl;

public final class LocationDatabase_Impl extends LocationDatabase {
    /**
     * Built once in the constructor, so every getLocationDao call goes through the same LazyDao.
     */
    public final LazyDao daoLazy;

    public LocationDatabase_Impl() {
        ComponentFactory factory = new ComponentFactory(10, this);
        daoLazy = new LazyDao(factory);
    }

    @Override
    public final InvalidationTrackerHolder createInvalidationTracker() {
        HashMap map1 = new HashMap<>(0);
        HashMap map2 = new HashMap<>(0);
        // Only the locations table is registered for invalidation tracking.
        return new InvalidationTrackerHolder(this, map1, map2, "locations");
    }

    @Override
    public final SQLiteHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper delegateOpenHelper = new RoomOpenHelper(config, new RoomSchemaDelegate(this),
                "84fd7b8d9e7d0c6e4da7b10b5f41f519", "d189b6b9dff2ed6cfdb879919751b5ea");
        Context context = config.context;
        HelperConfiguration helperConfiguration = new HelperConfiguration(context, config.name, delegateOpenHelper, false);
        return config.helperFactory.create(helperConfiguration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are declared, so this and getRequiredAutoMigrationSpecs return fresh
        // empty collections.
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
        int loadMarker = LocationDaoImpl.loadMarker;
        // LocationDao is mapped to an empty list because it requires no type converters.
        map.put(LocationDao.class, EmptyList.INSTANCE);
        return map;
    }

    @Override
    public final LocationDao getLocationDao() {
        return (LocationDao) daoLazy.getValue();
    }
}
