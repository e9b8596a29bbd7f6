/*
 * Runs one write on the DAO's database for a text entry, chosen by the mode passed as i. Mode 0
 * inserts it through insertStyleAdapter and returns the new row id; any other value passes it to
 * updateStyleAdapter.handle and returns Unit. Each write runs in its own transaction.
 */
package app.drawable.db;

import db.dao.InsertionAdapter;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.drawable.DrawableTextProperties;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

public final class DrawableWriteTask implements Callable {

    public final int i;
    public final DrawableTextProperties text;
    public final DrawableDao dao;

    public DrawableWriteTask(DrawableDao dao, DrawableTextProperties text, int i) {
        this.i = i;
        this.dao = dao;
        this.text = text;
    }

    @Override
    public final Object call() {
        int i = this.i;
        DrawableTextProperties text = this.text;
        DrawableDao dao = this.dao;
        switch (i) {
            case 0: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    InsertionAdapter insertionAdapter = dao.insertStyleAdapter;
                    // The statement is released in finally even if bind or executeInsert throws,
                    // and this happens before the transaction is ended.
                    SupportSQLiteStatement statement = insertionAdapter.acquire();
                    long rowId;
                    try {
                        insertionAdapter.bind(statement, text);
                        rowId = statement.executeInsert();
                    } finally {
                        insertionAdapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    // executeInsert reports the inserted row id, which is returned here boxed as a
                    // Long.
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // If handle throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the update back before the exception leaves call.
                    dao.updateStyleAdapter.handle(text);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
