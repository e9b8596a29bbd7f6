package dao;

/**
 * The data access object of the drawable styles database, as the database hands it out.
 */
public interface DrawableDaoApi {
}
