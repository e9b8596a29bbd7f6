/*
 * Starts a Room database configuration by wrapping Room.databaseBuilder in the app's
 * DatabaseBuilder.
 */
package databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import builders.DatabaseBuilder;

/**
 * Starts the configuration of a Room database stored in the named file.
 */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    /**
     * The name is the database's file name in the app's databases directory; building is left to
     * the returned builder.
     */
    public static DatabaseBuilder databaseBuilder(Context context, Class<? extends RoomDatabase> databaseClass, String name) {
        return new DatabaseBuilder(Room.databaseBuilder(context, databaseClass, name));
    }
}
