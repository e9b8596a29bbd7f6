/*
 * Only re-exports the AddSyncColumnsMigration singleton under this step's name; the private
 * constructor prevents instances.
 */
package migrations;

import x5.AddSyncColumnsMigration;

/**
 * The schema step from version 8 to 9 of the locations database.
 */
public final class EighthMigration {
    public static final AddSyncColumnsMigration INSTANCE = AddSyncColumnsMigration.INSTANCE;

    private EighthMigration() {
    }
}
