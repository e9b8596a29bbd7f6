/*
 * Declares the database type that exposes the drawable DAO, plus a static slot for one shared
 * instance.
 */
package com.quanoria.android.apps.text.photo.lib.android.model.database;

import persistence.BaseDatabase;

import dao.DrawableDaoApi;

public abstract class DrawableDatabase extends BaseDatabase {

  public static DrawableDatabase instance;
  public abstract DrawableDaoApi drawableDao();

}
