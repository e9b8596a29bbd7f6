/*
 * Only re-exports the UuidPrimaryKeyMigration singleton under this step's name; the private
 * constructor prevents instances.
 */
package migrations;

import x5.UuidPrimaryKeyMigration;

/**
 * The schema step from version 5 to 6 of the locations database.
 */
public final class FifthMigration {
    public static final UuidPrimaryKeyMigration INSTANCE = UuidPrimaryKeyMigration.INSTANCE;

    private FifthMigration() {
    }
}
