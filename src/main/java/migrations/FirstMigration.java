/*
 * Only re-exports the AddAddressColumnsMigration singleton under this step's name; the private
 * constructor prevents instances.
 */
package migrations;

import x5.AddAddressColumnsMigration;

/**
 * The schema step from version 1 to 2 of the locations database.
 */
public final class FirstMigration {
    public static final AddAddressColumnsMigration INSTANCE = AddAddressColumnsMigration.INSTANCE;

    private FirstMigration() {
    }
}
