package com.quanoria.android.apps.text.photo.lib.android.model.database;

import android.content.Context;

import lazy.LazyValue;

import collections.EmptyList;

import app.database.schema.RoomSchemaDelegate;
import app.dispatch.ComponentFactory;
import app.drawable.db.DrawableDao;
import dao.DrawableDaoApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.DatabaseConfiguration;
import room.InvalidationTrackerHolder;
import room.OpenHelperCallback;

import sqlite.OpenHelperConfiguration;
import sqlite.SqliteOpenHelper;

public final class DrawableDatabase_Impl extends DrawableDatabase {
  /**
   * Wrapped lazily; drawableDao() reads it through getValue().
   */
  public final LazyValue _drawableDao = new LazyValue(new ComponentFactory(15, this));

  @Override
  public final InvalidationTrackerHolder createInvalidationTracker() {
    // No shadow tables or views, so only the two tables named below are tracked for invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTrackerHolder(this, _shadowTablesMap, _viewTables, "drawable_style", "drawable_text");
  }

  @Override
  public final SqliteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new RoomSchemaDelegate(this), "5dda8b820239098c9d3e79ccf4979d9b", "6a38c6aefe2259b6012cd1b5606566d3");
    final Context _context = config.context;
    final OpenHelperConfiguration _sqliteConfig = new OpenHelperConfiguration(_context, config.name,
        _openCallback, false);
    final SqliteOpenHelper _helper = config.factory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No auto-migrations are declared, so both lists stay empty.
   */
  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getDaoDependencies() {
    final HashMap _dependencies = new HashMap<>();
    // only read for its side effect; the value is not used
    int _rawValue = DrawableDao.marker;
    // The DAO type is registered with an empty dependency list.
    _dependencies.put(DrawableDaoApi.class, EmptyList.INSTANCE);
    return _dependencies;
  }

  @Override
  public final DrawableDaoApi drawableDao() {
    return (DrawableDaoApi) this._drawableDao.getValue();
  }
}
