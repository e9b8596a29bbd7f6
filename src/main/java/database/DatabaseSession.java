package database;

import androidx.room.RoomDatabase;

/** A Room database whose DAOs run their statements in its transactions. */
public abstract class DatabaseSession extends RoomDatabase {
}
