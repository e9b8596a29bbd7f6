/*
 * Only re-exports the RenameLocationsTableMigration singleton under this step's name; the private
 * constructor prevents instances.
 */
package migrations;

import x5.RenameLocationsTableMigration;

/**
 * The schema step from version 3 to 4 of the locations database.
 */
public final class ThirdMigration {
    public static final RenameLocationsTableMigration INSTANCE = RenameLocationsTableMigration.INSTANCE;

    private ThirdMigration() {
    }
}
