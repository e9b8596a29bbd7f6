package db.dao;

import common.w_2;

import drawable.DrawableStyle;
import drawable.DrawableText;

import app.location3.LocationData;

import m3.z_2;

import q3.g_2;

/**
 * Covers six statements chosen by kind: 0 delete location, 1 update location, 2 delete text, 3
 * delete style, 4 update text, anything else update style. The bind methods must match the kind
 * they are called with.
 */
public final class DeletionUpdateAdapter extends m3.g_2 {
    public final int kind;

    public DeletionUpdateAdapter(z_2 database, int i) {
        super(database);
        this.kind = i;
    }

    /**
     * A delete needs only the key, bound to the single WHERE parameter.
     */
    private void bindStyleId(g_2 databaseStatement, DrawableStyle drawableStyle) {
        w_2.g(databaseStatement, "statement");
        w_2.g(drawableStyle, "entity");
        databaseStatement.p(1, drawableStyle.id);
    }

    private void bindTextId(g_2 databaseStatement, DrawableText drawableText) {
        w_2.g(databaseStatement, "statement");
        w_2.g(drawableText, "entity");
        databaseStatement.p(1, drawableText.id);
    }

    private void bindLocationId(g_2 databaseStatement, LocationData locationData) {
        w_2.g(databaseStatement, "statement");
        w_2.g(locationData, "entity");
        // Location keys are strings, so the id is bound with f, not p.
        databaseStatement.f(1, locationData.id);
    }

    /**
     * Only kind 3 deletes; any other kind binds the full style update.
     */
    public final void bindStyle(g_2 databaseStatement, DrawableStyle drawableStyle) {
        switch (this.kind) {
            case 3:
                bindStyleId(databaseStatement, drawableStyle);
                return;
            default:
                w_2.g(databaseStatement, "statement");
                w_2.g(drawableStyle, "entity");
                long id = drawableStyle.id;
                // The id is bound twice: parameter 1 sets the id column and parameter 4 selects
                // the row, so an update never changes a row's key.
                databaseStatement.p(1, id);
                databaseStatement.f(2, drawableStyle.name);
                databaseStatement.f(3, drawableStyle.dataListKey);
                databaseStatement.p(4, id);
                return;
        }
    }

    /**
     * Only kind 2 deletes; any other kind binds the full text update, whose 18 parameters end with
     * the id again for WHERE.
     */
    public final void bindText(g_2 databaseStatement, DrawableText drawableText) {
        switch (this.kind) {
            case 2:
                bindTextId(databaseStatement, drawableText);
                return;
            default:
                w_2.g(databaseStatement, "statement");
                w_2.g(drawableText, "entity");
                long id = drawableText.id;
                databaseStatement.p(1, id);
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
                databaseStatement.p(16, drawableText.horizontalShouldSwizzle ? 1 : 0);
                databaseStatement.p(17, drawableText.verticalShouldSwizzle ? 1 : 0);
                // Parameter 18 is the WHERE id, one past the 17 SET columns.
                databaseStatement.p(18, id);
                return;
        }
    }

    /**
     * Only kind 0 deletes; any other kind binds all 24 location columns plus the key.
     */
    public final void bind(g_2 databaseStatement, LocationData locationData) {
        switch (this.kind) {
            case 0:
                bindLocationId(databaseStatement, locationData);
                return;
            default:
                w_2.g(databaseStatement, "statement");
                w_2.g(locationData, "entity");
                // Kept in a local so the same value fills both SET id and the WHERE clause at 25.
                String id = locationData.id;
                databaseStatement.f(1, id);
                String name = locationData.name;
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
                // Everything from here through 24 mirrors the insert binding and must keep the
                // same column order.
                databaseStatement.p(7, locationData.synced ? 1 : 0);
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
                databaseStatement.f(20, locationData.rawProvider);
                Integer numberOfSatellites = locationData.numberOfSatellites;
                if (numberOfSatellites == null) {
                    databaseStatement.W(21);
                } else {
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
                // WHERE parameter; an id with no matching row updates nothing and raises no error.
                databaseStatement.f(25, id);
                return;
        }
    }

    @Override // m3.g_2
    public final String b() {
        // Bind arguments are positional, so each string here must list its columns in the order
        // the matching bind method writes them.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `locations` WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `locations` SET `id` = ?,`name` = ?,`photo_path` = ?,`cloud_photo_name` = ?,`clear_photo_path` = ?,`cloud_clear_photo_name` = ?,`synced` = ?,`latitude` = ?,`longitude` = ?,`save_date` = ?,`location_read_date` = ?,`altitude` = ?,`altitude_accuracy` = ?,`altitude_api` = ?,`horizontal_accuracy` = ?,`city_postcode` = ?,`state` = ?,`country` = ?,`street_with_building_number` = ?,`raw_provider` = ?,`number_of_satellites` = ?,`number_of_used_satellites` = ?,`tags` = ?,`notification_radius` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `drawable_text` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `drawable_style` WHERE `id` = ?";
            case 4:
                return "UPDATE OR ABORT `drawable_text` SET `id` = ?,`style_id` = ?,`text` = ?,`enabled` = ?,`mode` = ?,`text_style` = ?,`color` = ?,`horizontal_rotation` = ?,`horizontal_text_size` = ?,`horizontal_position_x` = ?,`horizontal_position_y` = ?,`vertical_rotation` = ?,`vertical_text_size` = ?,`vertical_position_x` = ?,`vertical_position_y` = ?,`horizontal_should_swizzle` = ?,`vertical_should_swizzle` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `drawable_style` SET `id` = ?,`name` = ?,`data_list_key` = ? WHERE `id` = ?";
        }
    }
}
