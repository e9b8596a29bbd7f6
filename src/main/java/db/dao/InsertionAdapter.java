/*
 * Binds entities into Room INSERT statements for locations, drawable texts or drawable styles,
 * with one table per instance chosen by the kind fixed at construction: 0 locations, 1 texts, any
 * other value styles. createQuery() gives the column list, and bind(Object) casts the entity to
 * that table's type and fills the placeholders in the same column order. Room's insertion adapter
 * acquires the shared statement, calls bind, runs the insert and releases the statement, so
 * changing a column means editing the SQL and its binder together.
 */
package db.dao;

import kotlin.jvm.internal.Intrinsics;

import app.drawable.DrawableStyleHeader;
import app.drawable.DrawableTextProperties;

import app.location3.LocationData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertionAdapter extends EntityInsertionAdapter {
    /**
     * Chooses both the INSERT text and the binder; passing an entity of the wrong type for the
     * kind ends in a ClassCastException in bind(Object).
     */
    public final int kind;

    public InsertionAdapter(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    /**
     * Fills all 24 placeholders of the locations INSERT in column order; unlike the location
     * UPDATE, there is no 25th WHERE id.
     */
    private void bindLocation(SupportSQLiteStatement databaseStatement, LocationData locationData) {
        Intrinsics.checkNotNullParameter(databaseStatement, "statement");
        Intrinsics.checkNotNullParameter(locationData, "entity");
        // The string key goes in unchanged, with no nullif in the SQL, so the stored key is
        // exactly the entity's id.
        databaseStatement.bindString(1, locationData.id);
        String name = locationData.name;
        // Optional fields bind SQL NULL when absent so that every position gets a value; required
        // ones such as rawProvider are bound directly.
        if (name == null) {
            databaseStatement.bindNull(2);
        } else {
            databaseStatement.bindString(2, name);
        }
        String photoPath = locationData.photoPath;
        if (photoPath == null) {
            databaseStatement.bindNull(3);
        } else {
            databaseStatement.bindString(3, photoPath);
        }
        String cloudPhotoName = locationData.cloudPhotoName;
        if (cloudPhotoName == null) {
            databaseStatement.bindNull(4);
        } else {
            databaseStatement.bindString(4, cloudPhotoName);
        }
        String clearPhotoPath = locationData.clearPhotoPath;
        if (clearPhotoPath == null) {
            databaseStatement.bindNull(5);
        } else {
            databaseStatement.bindString(5, clearPhotoPath);
        }
        String cloudClearPhotoName = locationData.cloudClearPhotoName;
        if (cloudClearPhotoName == null) {
            databaseStatement.bindNull(6);
        } else {
            databaseStatement.bindString(6, cloudClearPhotoName);
        }
        // The flag is stored as 1 or 0 because SQLite has no boolean type.
        databaseStatement.bindLong(7, locationData.synced ? 1 : 0);
        databaseStatement.bindDouble(8, locationData.latitude);
        databaseStatement.bindDouble(9, locationData.longitude);
        databaseStatement.bindLong(10, locationData.saveDate);
        databaseStatement.bindLong(11, locationData.locationReadDate);
        Double altitude = locationData.altitude;
        if (altitude == null) {
            databaseStatement.bindNull(12);
        } else {
            databaseStatement.bindDouble(12, altitude);
        }
        Double altitudeAccuracy = locationData.altitudeAccuracy;
        if (altitudeAccuracy == null) {
            databaseStatement.bindNull(13);
        } else {
            databaseStatement.bindDouble(13, altitudeAccuracy);
        }
        Double altitudeApi = locationData.altitudeApi;
        if (altitudeApi == null) {
            databaseStatement.bindNull(14);
        } else {
            databaseStatement.bindDouble(14, altitudeApi);
        }
        Double horizontalAccuracy = locationData.horizontalAccuracy;
        if (horizontalAccuracy == null) {
            databaseStatement.bindNull(15);
        } else {
            databaseStatement.bindDouble(15, horizontalAccuracy);
        }
        String cityPostcode = locationData.cityPostcode;
        if (cityPostcode == null) {
            databaseStatement.bindNull(16);
        } else {
            databaseStatement.bindString(16, cityPostcode);
        }
        String state = locationData.state;
        if (state == null) {
            databaseStatement.bindNull(17);
        } else {
            databaseStatement.bindString(17, state);
        }
        String country = locationData.country;
        if (country == null) {
            databaseStatement.bindNull(18);
        } else {
            databaseStatement.bindString(18, country);
        }
        String streetWithBuildingNumber = locationData.streetWithHouseNumber;
        if (streetWithBuildingNumber == null) {
            databaseStatement.bindNull(19);
        } else {
            databaseStatement.bindString(19, streetWithBuildingNumber);
        }
        databaseStatement.bindString(20, locationData.rawProvider);
        Integer numberOfSatellites = locationData.numberOfSatellites;
        if (numberOfSatellites == null) {
            databaseStatement.bindNull(21);
        } else {
            // Integer counts are widened to long for bindLong; for example, 7 binds 7L.
            databaseStatement.bindLong(21, numberOfSatellites.intValue());
        }
        Integer numberOfUsedSatellites = locationData.numberOfUsedSatellites;
        if (numberOfUsedSatellites == null) {
            databaseStatement.bindNull(22);
        } else {
            databaseStatement.bindLong(22, numberOfUsedSatellites.intValue());
        }
        String tags = locationData.tags;
        if (tags == null) {
            databaseStatement.bindNull(23);
        } else {
            databaseStatement.bindString(23, tags);
        }
        Double notificationRadius = locationData.notificationRadius;
        if (notificationRadius == null) {
            databaseStatement.bindNull(24);
        } else {
            databaseStatement.bindDouble(24, notificationRadius);
        }
    }

    /**
     * Fills the 17 placeholders of the drawable_text INSERT; position 1 passes through nullif(?,
     * 0) in the SQL, so an id of 0 is stored as NULL and any other id is stored as given.
     */
    private void bindDrawableText(SupportSQLiteStatement databaseStatement, DrawableTextProperties drawableText) {
        Intrinsics.checkNotNullParameter(databaseStatement, "statement");
        Intrinsics.checkNotNullParameter(drawableText, "entity");
        databaseStatement.bindLong(1, drawableText.id);
        databaseStatement.bindLong(2, drawableText.styleId);
        databaseStatement.bindString(3, drawableText.text);
        // enabled and the two swizzle flags are each stored as 1 or 0.
        databaseStatement.bindLong(4, drawableText.enabled ? 1 : 0);
        databaseStatement.bindLong(5, drawableText.mode);
        databaseStatement.bindLong(6, drawableText.textStyle);
        databaseStatement.bindLong(7, drawableText.color);
        databaseStatement.bindDouble(8, drawableText.horizontalRotation);
        databaseStatement.bindDouble(9, drawableText.horizontalTextSize);
        databaseStatement.bindDouble(10, drawableText.horizontalPositionX);
        databaseStatement.bindDouble(11, drawableText.horizontalPositionY);
        databaseStatement.bindDouble(12, drawableText.verticalRotation);
        databaseStatement.bindDouble(13, drawableText.verticalTextSize);
        databaseStatement.bindDouble(14, drawableText.verticalPositionX);
        databaseStatement.bindDouble(15, drawableText.verticalPositionY);
        databaseStatement.bindLong(16, drawableText.horizontalShouldSwizzle ? 1 : 0);
        databaseStatement.bindLong(17, drawableText.verticalShouldSwizzle ? 1 : 0);
    }

    /**
     * Fills the three placeholders of the drawable_style INSERT; as with texts, an id of 0 reaches
     * the table as NULL through nullif.
     */
    private void bindDrawableStyle(SupportSQLiteStatement databaseStatement, DrawableStyleHeader drawableStyle) {
        Intrinsics.checkNotNullParameter(databaseStatement, "statement");
        Intrinsics.checkNotNullParameter(drawableStyle, "entity");
        databaseStatement.bindLong(1, drawableStyle.id);
        databaseStatement.bindString(2, drawableStyle.name);
        databaseStatement.bindString(3, drawableStyle.dataListKey);
    }

    @Override
    public final void bind(SupportSQLiteStatement databaseStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindLocation(databaseStatement, (LocationData) obj);
                return;
            case 1:
                bindDrawableText(databaseStatement, (DrawableTextProperties) obj);
                return;
            default:
                bindDrawableStyle(databaseStatement, (DrawableStyleHeader) obj);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR ABORT makes a constraint conflict fail the statement and throw, so a caller
                // inside a transaction rolls back the whole write.
                return "INSERT OR ABORT INTO `locations` (`id`,`name`,`photo_path`,`cloud_photo_name`,`clear_photo_path`,`cloud_clear_photo_name`,`synced`,`latitude`,`longitude`,`save_date`,`location_read_date`,`altitude`,`altitude_accuracy`,`altitude_api`,`horizontal_accuracy`,`city_postcode`,`state`,`country`,`street_with_building_number`,`raw_provider`,`number_of_satellites`,`number_of_used_satellites`,`tags`,`notification_radius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // nullif(?, 0) yields NULL for a bound 0 and the bound value otherwise; for
                // example, id 0 inserts NULL into `id` and id 15 inserts 15.
                return "INSERT OR ABORT INTO `drawable_text` (`id`,`style_id`,`text`,`enabled`,`mode`,`text_style`,`color`,`horizontal_rotation`,`horizontal_text_size`,`horizontal_position_x`,`horizontal_position_y`,`vertical_rotation`,`vertical_text_size`,`vertical_position_x`,`vertical_position_y`,`horizontal_should_swizzle`,`vertical_should_swizzle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `drawable_style` (`id`,`name`,`data_list_key`) VALUES (nullif(?, 0),?,?)";
        }
    }
}
