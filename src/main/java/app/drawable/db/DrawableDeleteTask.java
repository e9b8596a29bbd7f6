/*
 * Runs one write on the DAO's database for a style header, chosen by the mode passed as i. Mode 0
 * inserts it through insertTextAdapter and returns the new row id, 1 passes it to
 * deleteStyleAdapter, and any other value passes it to deleteTextAdapter, each inside its own
 * transaction.
 */
package app.drawable.db;

import db.dao.InsertionAdapter;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.drawable.DrawableStyleHeader;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

public final class DrawableDeleteTask implements Callable {

    public final int i;
    public final DrawableStyleHeader style;
    public final DrawableDao dao;

    public DrawableDeleteTask(DrawableDao dao, DrawableStyleHeader style, int i) {
        this.i = i;
        this.dao = dao;
        this.style = style;
    }

    /**
     * Serves only modes other than 0: mode 1 picks deleteStyleAdapter and every other value falls
     * to deleteTextAdapter. Because endTransaction sits in finally, if handle throws the
     * transaction ends without being marked successful and its changes roll back.
     */
    public final void applyDeletion() {
        int i = this.i;
        DrawableStyleHeader style = this.style;
        DrawableDao dao = this.dao;
        switch (i) {
            case 1: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.deleteStyleAdapter.handle(style);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.deleteTextAdapter.handle(style);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.i) {
            case 0: {
                DrawableDao dao = this.dao;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    InsertionAdapter insertionAdapter = dao.insertTextAdapter;
                    DrawableStyleHeader style = this.style;
                    // The statement is released in the inner finally even when bind or
                    // executeInsert throws, and this happens before the transaction ends.
                    SupportSQLiteStatement statement = insertionAdapter.acquire();
                    long rowId;
                    try {
                        insertionAdapter.bind(statement, style);
                        rowId = statement.executeInsert();
                    } finally {
                        insertionAdapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    // The row id is returned boxed as a Long, while the other modes return Unit.
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
            case 1:
                applyDeletion();
                return unit;
            default:
                applyDeletion();
                return unit;
        }
    }
}
