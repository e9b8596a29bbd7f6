/*
 * Only re-exports the ElevationRecalculationMigration singleton under this step's name; the
 * private constructor prevents instances.
 */
package migrations;

import x5.ElevationRecalculationMigration;

/**
 * The schema step from version 6 to 7 of the locations database.
 */
public final class SixthMigration {
    public static final ElevationRecalculationMigration INSTANCE = ElevationRecalculationMigration.INSTANCE;

    private SixthMigration() {
    }
}
