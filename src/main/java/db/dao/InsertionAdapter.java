package db.dao;

import common.w_2;

import drawable.DrawableStyle;
import drawable.DrawableText;

import app.location3.LocationData;

import m3.h_2;
import m3.z_2;

import q3.g_2;

/**
 * One adapter class serves three tables; kind picks both the SQL in b() and the binder in d(), so
 * the two switches must stay in step: 0 locations, 1 drawable_text, anything else drawable_style.
 */
public final class InsertionAdapter extends h_2 {
    public final int kind;

    public InsertionAdapter(z_2 database, int i) {
        super(database);
        this.kind = i;
    }

    /**
     * Binds 24 parameters in the exact column order of the locations INSERT; adding or moving a
     * column means changing both places.
     */
    private void bindLocation(g_2 databaseStatement, LocationData locationData) {
        w_2.g(databaseStatement, "statement");
        w_2.g(locationData, "entity");
        // The id is bound as a string with no null check, so a location must already carry its key
        // before insertion.
        databaseStatement.f(1, locationData.id);
        String name = locationData.name;
        // Each nullable column gets an explicit SQL NULL, since a parameter left unbound would not
        // be reliably empty when the statement is reused.
        if (name == null) {
            databaseStatement.W(2);
        } else {
            databaseStatement.f(2, name);
        }
        String photoPath = locationData.photoPath;
        if (photoPath == null) {
            databaseStatement.W(3);
        } else {
            databaseStatement.f(3, photoPath);
        }
        String cloudPhotoName = locationData.cloudPhotoName;
        if (cloudPhotoName == null) {
            databaseStatement.W(4);
        } else {
            databaseStatement.f(4, cloudPhotoName);
        }
        String clearPhotoPath = locationData.clearPhotoPath;
        if (clearPhotoPath == null) {
            databaseStatement.W(5);
        } else {
            databaseStatement.f(5, clearPhotoPath);
        }
        String cloudClearPhotoName = locationData.cloudClearPhotoName;
        if (cloudClearPhotoName == null) {
            databaseStatement.W(6);
        } else {
            databaseStatement.f(6, cloudClearPhotoName);
        }
        // Booleans are stored as 1 or 0 integers.
        databaseStatement.p(7, locationData.synced ? 1 : 0);
        // Unlike p and f, V takes the value first and the index second.
        databaseStatement.V(locationData.latitude, 8);
        databaseStatement.V(locationData.longitude, 9);
        databaseStatement.p(10, locationData.saveDate);
        databaseStatement.p(11, locationData.locationReadDate);
        Double altitude = locationData.altitude;
        if (altitude == null) {
            databaseStatement.W(12);
        } else {
            databaseStatement.V(altitude, 12);
        }
        Double altitudeAccuracy = locationData.altitudeAccuracy;
        if (altitudeAccuracy == null) {
            databaseStatement.W(13);
        } else {
            databaseStatement.V(altitudeAccuracy, 13);
        }
        Double altitudeApi = locationData.altitudeApi;
        if (altitudeApi == null) {
            databaseStatement.W(14);
        } else {
            databaseStatement.V(altitudeApi, 14);
        }
        Double horizontalAccuracy = locationData.horizontalAccuracy;
        if (horizontalAccuracy == null) {
            databaseStatement.W(15);
        } else {
            databaseStatement.V(horizontalAccuracy, 15);
        }
        String cityPostcode = locationData.cityPostcode;
        if (cityPostcode == null) {
            databaseStatement.W(16);
        } else {
            databaseStatement.f(16, cityPostcode);
        }
        String state = locationData.state;
        if (state == null) {
            databaseStatement.W(17);
        } else {
            databaseStatement.f(17, state);
        }
        String country = locationData.country;
        if (country == null) {
            databaseStatement.W(18);
        } else {
            databaseStatement.f(18, country);
        }
        String streetWithBuildingNumber = locationData.streetWithBuildingNumber;
        if (streetWithBuildingNumber == null) {
            databaseStatement.W(19);
        } else {
            databaseStatement.f(19, streetWithBuildingNumber);
        }
        // rawProvider is bound without a null check, unlike the other text columns.
        databaseStatement.f(20, locationData.rawProvider);
        Integer numberOfSatellites = locationData.numberOfSatellites;
        if (numberOfSatellites == null) {
            databaseStatement.W(21);
        } else {
            // Unboxed only after the null check, so a missing satellite count becomes NULL rather
            // than throwing.
            databaseStatement.p(21, numberOfSatellites.intValue());
        }
        Integer numberOfUsedSatellites = locationData.numberOfUsedSatellites;
        if (numberOfUsedSatellites == null) {
            databaseStatement.W(22);
        } else {
            databaseStatement.p(22, numberOfUsedSatellites.intValue());
        }
        String tags = locationData.tags;
        if (tags == null) {
            databaseStatement.W(23);
        } else {
            databaseStatement.f(23, tags);
        }
        Double notificationRadius = locationData.notificationRadius;
        if (notificationRadius == null) {
            databaseStatement.W(24);
        } else {
            databaseStatement.V(notificationRadius, 24);
        }
    }

    /**
     * Binds 17 parameters matching the drawable_text INSERT; every field is required and none is
     * NULL-checked.
     */
    private void bindDrawableText(g_2 databaseStatement, DrawableText drawableText) {
        w_2.g(databaseStatement, "statement");
        w_2.g(drawableText, "entity");
        // An id of 0 becomes NULL through nullif in the SQL, letting the database assign the key.
        databaseStatement.p(1, drawableText.id);
        databaseStatement.p(2, drawableText.styleId);
        databaseStatement.f(3, drawableText.text);
        databaseStatement.p(4, drawableText.enabled ? 1 : 0);
        databaseStatement.p(5, drawableText.mode);
        databaseStatement.p(6, drawableText.textStyle);
        databaseStatement.p(7, drawableText.color);
        databaseStatement.V(drawableText.horizontalRotation, 8);
        databaseStatement.V(drawableText.horizontalTextSize, 9);
        databaseStatement.V(drawableText.horizontalPositionX, 10);
        databaseStatement.V(drawableText.horizontalPositionY, 11);
        databaseStatement.V(drawableText.verticalRotation, 12);
        databaseStatement.V(drawableText.verticalTextSize, 13);
        databaseStatement.V(drawableText.verticalPositionX, 14);
        databaseStatement.V(drawableText.verticalPositionY, 15);
        // Both swizzle flags are stored as 1 or 0.
        databaseStatement.p(16, drawableText.horizontalShouldSwizzle ? 1 : 0);
        databaseStatement.p(17, drawableText.verticalShouldSwizzle ? 1 : 0);
    }

    /**
     * Binds the three drawable_style columns; an id of 0 likewise turns into an auto-assigned key.
     */
    private void bindDrawableStyle(g_2 databaseStatement, DrawableStyle drawableStyle) {
        w_2.g(databaseStatement, "statement");
        w_2.g(drawableStyle, "entity");
        databaseStatement.p(1, drawableStyle.id);
        databaseStatement.f(2, drawableStyle.name);
        databaseStatement.f(3, drawableStyle.dataListKey);
    }

    @Override
    public final void d(g_2 databaseStatement, Object obj) {
        // Any kind other than 0 or 1 is treated as drawable_style, so a wrong kind fails with a
        // class cast, not a clear error.
        switch (this.kind) {
            case 0:
                bindLocation(databaseStatement, (LocationData) obj);
                return;
            case 1:
                bindDrawableText(databaseStatement, (DrawableText) obj);
                return;
            default:
                bindDrawableStyle(databaseStatement, (DrawableStyle) obj);
                return;
        }
    }

    @Override // m3.h_2
    public final String b() {
        switch (this.kind) {
            case 0:
                // OR ABORT makes a duplicate id fail the statement instead of replacing the row.
                return "INSERT OR ABORT INTO `locations` (`id`,`name`,`photo_path`,`cloud_photo_name`,`clear_photo_path`,`cloud_clear_photo_name`,`synced`,`latitude`,`longitude`,`save_date`,`location_read_date`,`altitude`,`altitude_accuracy`,`altitude_api`,`horizontal_accuracy`,`city_postcode`,`state`,`country`,`street_with_building_number`,`raw_provider`,`number_of_satellites`,`number_of_used_satellites`,`tags`,`notification_radius`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // nullif(?, 0) on the id lets unsaved entities with id 0 receive a generated key.
                return "INSERT OR ABORT INTO `drawable_text` (`id`,`style_id`,`text`,`enabled`,`mode`,`text_style`,`color`,`horizontal_rotation`,`horizontal_text_size`,`horizontal_position_x`,`horizontal_position_y`,`vertical_rotation`,`vertical_text_size`,`vertical_position_x`,`vertical_position_y`,`horizontal_should_swizzle`,`vertical_should_swizzle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `drawable_style` (`id`,`name`,`data_list_key`) VALUES (nullif(?, 0),?,?)";
        }
    }
}
