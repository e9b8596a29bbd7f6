/*
 * Only re-exports the RebuildLocationsWithStreetMigration singleton under this step's name; the
 * private constructor prevents instances.
 */
package migrations;

import x5.RebuildLocationsWithStreetMigration;

/**
 * The schema step from version 4 to 5 of the locations database.
 */
public final class FourthMigration {
    public static final RebuildLocationsWithStreetMigration INSTANCE = RebuildLocationsWithStreetMigration.INSTANCE;

    private FourthMigration() {
    }
}
