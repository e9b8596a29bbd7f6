/*
 * A Room insertion adapter whose SQL is INSERT OR IGNORE, while column binding is delegated to an
 * InsertionAdapter created on the same database.
 */
package db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts locations with OR IGNORE, so a row whose id is already stored is skipped; the columns
 * are bound by the locations InsertionAdapter.
 */
public final class IgnoreInsertionAdapter extends EntityInsertionAdapter {
    private final InsertionAdapter locations;

    public IgnoreInsertionAdapter(RoomDatabase database) {
        super(database);
        // The bound values come from this adapter, so its bind order must match the column order
        // and count of this query.
        this.locations = new InsertionAdapter(database, 0);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Room calls bind once per entity on the statement compiled from createQuery.
        this.locations.bind(statement, entity);
    }

    @Override
    public final String createQuery() {
        // Each of the 24 placeholders takes the column at the same position, so adding a column
        // means adding a placeholder here and a bind in InsertionAdapter.
        return "INSERT OR IGNORE INTO `locations` (`id`,`name`,`photo_path`,`cloud_photo_name`,`clear_photo_path`,`cloud_clear_photo_name`,`synced`,`latitude`,`longitude`,`save_date`,`location_read_date`,`altitude`,`altitude_accuracy`,`altitude_api`,`horizontal_accuracy`,`city_postcode`,`state`,`country`,`street_with_building_number`,`raw_provider`,`number_of_satellites`,`number_of_used_satellites`,`tags`,`notification_radius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
