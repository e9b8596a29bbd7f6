package app.drawable.db;

import dao.DrawableDaoApi;

/**
 * What DrawableDao implements: the drawable styles data access object the database hands out.
 */
public interface UserDataProvider extends DrawableDaoApi {
}
