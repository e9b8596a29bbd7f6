/*
 * Wraps a Room database builder: migrations are handed straight to it, and build opens the
 * database from it.
 */
package builders;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/**
 * Configures and opens a Room database; Room's own builder does the work.
 */
public final class DatabaseBuilder {
    private final RoomDatabase.Builder builder;

    public DatabaseBuilder(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    /**
     * Returns this wrapper so calls can be chained. Each call adds to the migrations Room already
     * holds.
     */
    public DatabaseBuilder addMigrations(Migration... migrations) {
        this.builder.addMigrations(migrations);
        return this;
    }

    /**
     * Room checks the configuration here, so an invalid set-up fails on this call, not earlier.
     */
    public RoomDatabase build() {
        return this.builder.build();
    }
}
