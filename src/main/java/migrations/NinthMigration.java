/*
 * Only re-exports the AddTagsColumnsMigration singleton under this step's name; the private
 * constructor prevents instances.
 */
package migrations;

import x5.AddTagsColumnsMigration;

/**
 * The schema step from version 9 to 10 of the locations database.
 */
public final class NinthMigration {
    public static final AddTagsColumnsMigration INSTANCE = AddTagsColumnsMigration.INSTANCE;

    private NinthMigration() {
    }
}
