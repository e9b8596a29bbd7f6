/*
 * Only re-exports the RebuildLocationTableMigration singleton under this step's name; the private
 * constructor prevents instances.
 */
package migrations;

import x5.RebuildLocationTableMigration;

/**
 * The schema step from version 2 to 3 of the locations database.
 */
public final class SecondMigration {
    public static final RebuildLocationTableMigration INSTANCE = RebuildLocationTableMigration.INSTANCE;

    private SecondMigration() {
    }
}
