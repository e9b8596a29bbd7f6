/*
 * Runs a caller-supplied Room query for style rows and returns each style together with its texts.
 * Mode 0 returns a list with one entry per row; any other mode returns only the first row and
 * throws when there is none. Both modes read the cursor twice within one transaction. The first
 * pass gathers style ids into a LongMap holding an empty list each; after loadTextsForStyles fills
 * those lists, the second pass builds the headers. The cursor is closed and the query released in
 * finally.
 */
package app.drawable.db;

import android.database.Cursor;

import collection.LongMap;

import com.google.android.gms.internal.measurement.LongArraySearch;

import cursorutil.CursorColumns;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.drawable.DrawableStyleHeader;
import app.drawable.DrawableStyleWithTexts;

import runtime.RuntimeChecks;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class DrawableQueryTask implements Callable {

    public final int i;
    public final RoomSQLiteQuery query;
    public final DrawableDao dao;

    public DrawableQueryTask(DrawableDao dao, RoomSQLiteQuery query, int i) {
        this.i = i;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        int i = this.i;
        DrawableDao dao = this.dao;
        RoomSQLiteQuery query = this.query;
        switch (i) {
            case 0: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    Cursor cursor = RuntimeChecks.query(database, query, true);
                    try {
                        // Column indexes are resolved by name once, before the loops, and reused
                        // for every row.
                        int idIndex = CursorColumns.requireColumnIndex(cursor, "id");
                        int nameIndex = CursorColumns.requireColumnIndex(cursor, "name");
                        int keyIndex = CursorColumns.requireColumnIndex(cursor, "data_list_key");
                        LongMap longSparseArray = new LongMap();
                        while (cursor.moveToNext()) {
                            long styleId = cursor.getLong(idIndex);
                            // Compacts pending removals first, so the raw keys array and count
                            // used by the binary search below describe live entries only.
                            if (longSparseArray.garbage) {
                                longSparseArray.compact();
                            }
                            // Add an empty text list for every style id not yet present
                            if (LongArraySearch.binarySearch(longSparseArray.keys, longSparseArray.count, styleId) < 0) {
                                // A negative search result means the id is absent. A duplicate id
                                // keeps its first list, so rows sharing an id share one list of
                                // texts.
                                longSparseArray.put(styleId, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so that the second loop's moveToNext
                        // starts at row 0 again.
                        cursor.moveToPosition(-1);
                        // Must run before the second pass: it fills the lists in place, and the
                        // headers below pick them up by id.
                        DrawableDao.loadTextsForStyles(dao, longSparseArray);
                        // Sized by the row count. An empty result leaves the map empty, the text
                        // query is skipped, and an empty list is returned.
                        ArrayList destination = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String name = cursor.getString(nameIndex);
                            RuntimeChecks.checkResultNotNull(name, "getString(...)");
                            String dataListKey = cursor.getString(keyIndex);
                            RuntimeChecks.checkResultNotNull(dataListKey, "getString(...)");
                            DrawableStyleHeader style = new DrawableStyleHeader(name, id, dataListKey);
                            Object texts = longSparseArray.get(cursor.getLong(idIndex), null);
                            // Each id read here received a list in the first pass. A missing entry
                            // raises IllegalStateException rather than returning a style without
                            // texts.
                            if (texts == null) {
                                throw new IllegalStateException("Required value was null.".toString());
                            }
                            ArrayList list = (ArrayList) texts;
                            destination.add(new DrawableStyleWithTexts(style, list));
                        }
                        database.setTransactionSuccessful();
                        return destination;
                    } finally {
                        // Closing the cursor and releasing the query both happen before
                        // endTransaction in the outer finally.
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                DrawableStyleWithTexts result;
                try {
                    Cursor cursor = RuntimeChecks.query(database, query, true);
                    try {
                        int idIndex = CursorColumns.requireColumnIndex(cursor, "id");
                        int nameIndex = CursorColumns.requireColumnIndex(cursor, "name");
                        int keyIndex = CursorColumns.requireColumnIndex(cursor, "data_list_key");
                        LongMap longSparseArray = new LongMap();
                        while (cursor.moveToNext()) {
                            long styleId = cursor.getLong(idIndex);
                            if (longSparseArray.garbage) {
                                longSparseArray.compact();
                            }
                            // Add an empty text list for every style id not yet present
                            if (LongArraySearch.binarySearch(longSparseArray.keys, longSparseArray.count, styleId) < 0) {
                                longSparseArray.put(styleId, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        DrawableDao.loadTextsForStyles(dao, longSparseArray);
                        // Only the first row becomes the result, although texts were loaded for
                        // every id the query returned.
                        if (!cursor.moveToFirst()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.quanoria.android.apps.text.photo.lib.android.model.`data`.DDrawableStyleWithTexts>.".toString());
                        }
                        long id = cursor.getLong(idIndex);
                        String name = cursor.getString(nameIndex);
                        RuntimeChecks.checkResultNotNull(name, "getString(...)");
                        String dataListKey = cursor.getString(keyIndex);
                        RuntimeChecks.checkResultNotNull(dataListKey, "getString(...)");
                        DrawableStyleHeader style = new DrawableStyleHeader(name, id, dataListKey);
                        Object texts = longSparseArray.get(cursor.getLong(idIndex), null);
                        if (texts == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        ArrayList list = (ArrayList) texts;
                        result = new DrawableStyleWithTexts(style, list);
                        // The transaction is marked successful only after the result is built. The
                        // return below is reached only when no step threw.
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
                return result;
            }
        }
    }
}
