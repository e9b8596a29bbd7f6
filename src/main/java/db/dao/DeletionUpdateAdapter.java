/*
 * Binds entities into Room delete and update statements for locations, drawable texts and drawable
 * styles, with one statement per instance chosen by the kind fixed at construction. createQuery()
 * gives the SQL, and bind(Object) casts the entity and routes it to the binder for that table.
 * Each binder writes only the id for a delete kind, or every column plus the id again for an
 * update kind. Room's adapter calls bind and then runs the statement, so the placeholder count in
 * createQuery() and the positions bound here must stay in step.
 */
package db.dao;

import kotlin.jvm.internal.Intrinsics;

import app.drawable.DrawableStyleHeader;
import app.drawable.DrawableTextProperties;

import app.location3.LocationData;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeletionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Picks both the SQL and the binding branch, and never changes after construction: 0 location
     * delete, 1 location update, 2 text delete, 3 style delete, 4 text update, any other value
     * style update.
     */
    public final int kind;

    public DeletionUpdateAdapter(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    /**
     * Binds the single WHERE placeholder of the style delete used by kind 3.
     */
    private void bindStyleId(SupportSQLiteStatement databaseStatement, DrawableStyleHeader drawableStyle) {
        Intrinsics.checkNotNullParameter(databaseStatement, "statement");
        Intrinsics.checkNotNullParameter(drawableStyle, "entity");
        databaseStatement.bindLong(1, drawableStyle.id);
    }

    /**
     * Binds the single WHERE placeholder of the text delete used by kind 2.
     */
    private void bindTextId(SupportSQLiteStatement databaseStatement, DrawableTextProperties drawableText) {
        Intrinsics.checkNotNullParameter(databaseStatement, "statement");
        Intrinsics.checkNotNullParameter(drawableText, "entity");
        databaseStatement.bindLong(1, drawableText.id);
    }

    /**
     * Binds the single WHERE placeholder of the location delete used by kind 0; the null checks
     * throw before anything is bound.
     */
    private void bindLocationId(SupportSQLiteStatement databaseStatement, LocationData locationData) {
        Intrinsics.checkNotNullParameter(databaseStatement, "statement");
        Intrinsics.checkNotNullParameter(locationData, "entity");
        // Location keys are strings, so the id is bound with bindString, not bindLong.
        databaseStatement.bindString(1, locationData.id);
    }

    /**
     * bind(Object) reaches this method for kind 3 and for any kind other than 0 through 4; kind 3
     * binds only the id, and every other kind fills the four placeholders of the style UPDATE.
     */
    public final void bindStyle(SupportSQLiteStatement databaseStatement, DrawableStyleHeader drawableStyle) {
        switch (this.kind) {
            case 3:
                bindStyleId(databaseStatement, drawableStyle);
                return;
            default:
                Intrinsics.checkNotNullParameter(databaseStatement, "statement");
                Intrinsics.checkNotNullParameter(drawableStyle, "entity");
                // The id is read once and bound twice: position 1 sets `id` and position 4 fills
                // WHERE `id` = ?. For example, id 12 gives SET `id` = 12 ... WHERE `id` = 12, so
                // the row is found by the key it already has and keeps that key.
                long id = drawableStyle.id;
                databaseStatement.bindLong(1, id);
                databaseStatement.bindString(2, drawableStyle.name);
                databaseStatement.bindString(3, drawableStyle.dataListKey);
                databaseStatement.bindLong(4, id);
                return;
        }
    }

    /**
     * Kind 2 binds only the id for the text delete; otherwise this fills the 18 placeholders of
     * the text UPDATE used by kind 4: the 17 SET columns in INSERT order, then the id again for
     * WHERE.
     */
    public final void bindText(SupportSQLiteStatement databaseStatement, DrawableTextProperties drawableText) {
        switch (this.kind) {
            case 2:
                bindTextId(databaseStatement, drawableText);
                return;
            default:
                Intrinsics.checkNotNullParameter(databaseStatement, "statement");
                Intrinsics.checkNotNullParameter(drawableText, "entity");
                long id = drawableText.id;
                databaseStatement.bindLong(1, id);
                databaseStatement.bindLong(2, drawableText.styleId);
                databaseStatement.bindString(3, drawableText.text);
                // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false;
                // the swizzle flags at positions 16 and 17 follow the same rule.
                databaseStatement.bindLong(4, drawableText.enabled ? 1 : 0);
                databaseStatement.bindLong(5, drawableText.mode);
                databaseStatement.bindLong(6, drawableText.textStyle);
                databaseStatement.bindLong(7, drawableText.color);
                // Positions 8 to 15 hold the horizontal and then the vertical rotation, text size,
                // x and y, in that order, to match the SET list.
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
                // Position 18 is the WHERE placeholder; because it carries the same id as position
                // 1, the update never moves a row to a new key.
                databaseStatement.bindLong(18, id);
                return;
        }
    }

    /**
     * Kind 0 binds only the string key for the location delete; otherwise this fills the 25
     * placeholders of the location UPDATE: 24 SET columns, then the id for WHERE.
     */
    public final void bind(SupportSQLiteStatement databaseStatement, LocationData locationData) {
        switch (this.kind) {
            case 0:
                bindLocationId(databaseStatement, locationData);
                return;
            default:
                Intrinsics.checkNotNullParameter(databaseStatement, "statement");
                Intrinsics.checkNotNullParameter(locationData, "entity");
                String id = locationData.id;
                databaseStatement.bindString(1, id);
                String name = locationData.name;
                // Each optional field binds SQL NULL explicitly when it is absent, so every one of
                // the 25 positions gets a value on every call.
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
                // The sync flag is stored as 1 or 0; latitude and longitude are primitives, so
                // they are bound without a null branch.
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
                // rawProvider is bound with bindString and no null branch, unlike the optional
                // strings around it.
                databaseStatement.bindString(20, locationData.rawProvider);
                Integer numberOfSatellites = locationData.numberOfSatellites;
                if (numberOfSatellites == null) {
                    databaseStatement.bindNull(21);
                } else {
                    // The boxed Integer is unwrapped and widened to long because bindLong is the
                    // integer binder; for example, 9 satellites binds 9L.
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
                // The WHERE placeholder gets the same id that was bound at position 1, so the row
                // matched is the one whose key the entity already carries.
                databaseStatement.bindString(25, id);
                return;
        }
    }

    /**
     * Hands the entity to the binder of this kind: 0 and 1 locations, 2 and 4 texts, else styles.
     */
    @Override
    public final void bind(SupportSQLiteStatement databaseStatement, Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
                bind(databaseStatement, (LocationData) obj);
                return;
            case 2:
            case 4:
                bindText(databaseStatement, (DrawableTextProperties) obj);
                return;
            default:
                bindStyle(databaseStatement, (DrawableStyleHeader) obj);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Each query's placeholder count must equal the highest position its binder writes: 1 for
        // each delete, 25 for the location update, 18 for the text update and 4 for the style
        // update.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `locations` WHERE `id` = ?";
            case 1:
                // OR ABORT makes a constraint conflict fail this statement, back out its change
                // and throw to the caller.
                return "UPDATE OR ABORT `locations` SET `id` = ?,`name` = ?,`photo_path` = ?,`cloud_photo_name` = ?,`clear_photo_path` = ?,`cloud_clear_photo_name` = ?,`synced` = ?,`latitude` = ?,`longitude` = ?,`save_date` = ?,`location_read_date` = ?,`altitude` = ?,`altitude_accuracy` = ?,`altitude_api` = ?,`horizontal_accuracy` = ?,`city_postcode` = ?,`state` = ?,`country` = ?,`street_with_building_number` = ?,`raw_provider` = ?,`number_of_satellites` = ?,`number_of_used_satellites` = ?,`tags` = ?,`notification_radius` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `drawable_text` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `drawable_style` WHERE `id` = ?";
            case 4:
                return "UPDATE OR ABORT `drawable_text` SET `id` = ?,`style_id` = ?,`text` = ?,`enabled` = ?,`mode` = ?,`text_style` = ?,`color` = ?,`horizontal_rotation` = ?,`horizontal_text_size` = ?,`horizontal_position_x` = ?,`horizontal_position_y` = ?,`vertical_rotation` = ?,`vertical_text_size` = ?,`vertical_position_x` = ?,`vertical_position_y` = ?,`horizontal_should_swizzle` = ?,`vertical_should_swizzle` = ? WHERE `id` = ?";
            default:
                // This fallback covers kind 5 and any other value not listed above, negatives
                // included.
                return "UPDATE OR ABORT `drawable_style` SET `id` = ?,`name` = ?,`data_list_key` = ? WHERE `id` = ?";
        }
    }
}
