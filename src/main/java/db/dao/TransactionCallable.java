/*
 * Carries one location write for LocationDaoImpl to run through CoroutinesRoom: kind 0 inserts, 1
 * deletes and any other value updates. Each write goes through the matching adapter on the DAO,
 * inside its own transaction on the DAO's database. call() runs execute() and returns Unit, the
 * value the suspending DAO methods resume with.
 */
package db.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;

import app.location3.LocationData;

import androidx.room.RoomDatabase;

public final class TransactionCallable implements Callable {
    public final int kind;
    public final LocationDaoImpl dao;
    public final LocationData entity;

    public TransactionCallable(LocationDaoImpl locationDaoImpl, LocationData locationData, int i) {
        this.kind = i;
        this.dao = locationDaoImpl;
        this.entity = locationData;
    }

    public final void execute() {
        int kind = this.kind;
        LocationData entity = this.entity;
        LocationDaoImpl dao = this.dao;
        switch (kind) {
            case 0:
                {
                    RoomDatabase database = dao.db;
                    // Begin, mark successful, then end in finally: if the write throws, setTransactionSuccessful() is
                    // skipped and ending the transaction rolls it back.
                    database.beginTransaction();
                    try {
                        dao.insertionAdapter.insert(entity);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return;
                }
            case 1:
                {
                    RoomDatabase database = dao.db;
                    database.beginTransaction();
                    try {
                        // handle() binds the id and runs the DELETE; the affected-row count it
                        // returns is dropped, so a missing row is not an error.
                        dao.deletionAdapter.handle(entity);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return;
                }
            default:
                {
                    RoomDatabase database = dao.db;
                    database.beginTransaction();
                    try {
                        // Binds every column plus the id for WHERE; a row with no matching id
                        // updates nothing, and the transaction still commits.
                        dao.updateAdapter.handle(entity);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return;
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing, since execute() switches on kind itself.
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
