/*
 * Only re-exports the RecreateLocationsTableMigration singleton under this step's name; the
 * private constructor prevents instances.
 */
package migrations;

import x5.RecreateLocationsTableMigration;

/**
 * The schema step from version 7 to 8 of the locations database.
 */
public final class SeventhMigration {
    public static final RecreateLocationsTableMigration INSTANCE = RecreateLocationsTableMigration.INSTANCE;

    private SeventhMigration() {
    }
}
