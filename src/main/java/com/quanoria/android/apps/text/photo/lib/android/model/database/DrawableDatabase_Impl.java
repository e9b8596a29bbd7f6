/*
 * Room database implementation over the drawable_style and drawable_text tables. createOpenHelper
 * builds the SQLite helper from the configuration and createInvalidationTracker watches both
 * tables. clearAllTables empties both tables, and drawableDao hands out the DAO held in
 * _drawableDao. The table names in the tracker and in clearAllTables must stay in step.
 */
package com.quanoria.android.apps.text.photo.lib.android.model.database;

import android.content.Context;

import lazy.LazyValue;

import kotlin.collections.EmptyList;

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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DrawableDatabase_Impl extends DrawableDatabase {
  /**
   * drawableDao casts whatever this holder yields to DrawableDaoApi.
   */
  public final LazyValue _drawableDao = new LazyValue(new ComponentFactory(15, this));

  /**
   * Empties both tables in one transaction, then checkpoints and vacuums the file.
   */
  @Override
  public final void clearAllTables() {
    // Room throws here when called on the main thread, since the deletes, checkpoint and VACUUM
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `drawable_style`");
      _db.execSQL("DELETE FROM `drawable_text`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete failed, because it sits in finally after the transaction has been
      // ended.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only these two tables are watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "drawable_style", "drawable_text");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomSchemaDelegate(this), "5dda8b820239098c9d3e79ccf4979d9b", "6a38c6aefe2259b6012cd1b5606566d3");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name,
        _openCallback, false, false);
    // The helper comes from the factory in the configuration, with _openCallback as the callback
    // that Room uses for create, open and upgrade.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations are declared, so this method and the next one return empty collections.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _dependencies = new HashMap<>();
    // only read for its side effect; the value is not used
    int _rawValue = DrawableDao.ZERO;
    // The DAO is listed with an empty list, meaning it requires no type converters.
    _dependencies.put(DrawableDaoApi.class, EmptyList.INSTANCE);
    return _dependencies;
  }

  @Override
  public final DrawableDaoApi drawableDao() {
    return (DrawableDaoApi) this._drawableDao.getValue();
  }
}
